/*
 * Serves GET requests on "/{templatePath}.do/" by reading the templatePath path parameter as a
 * String, passing it to the injected MustacheResource's renderTemplate, and writing the returned
 * Response; any Throwable is turned into a response by the exception handler and written the same
 * way.
 */
package drabevan.mustache;

import io.undertow.server.HttpHandler;
import io.undertow.server.HttpServerExchange;

import drabevan.core.modules.http.WebResource;
import drabevan.urouting.RoutingMethodParameterReader;
import drabevan.urouting.RoutingMethodResponseWriter;
import drabevan.urouting.RoutingMethodExceptionHandler;
import drabevan.urouting.api.Response;

import trip.spi.Provided;
import trip.spi.Singleton;

@Singleton( exposedAs = HttpHandler.class )
@WebResource( path = "/{templatePath}.do/", method = "GET" )
public class GeneratedRoutingMethod661332584 implements HttpHandler {

	@Provided RoutingMethodResponseWriter responseWriter;
	@Provided RoutingMethodParameterReader methodDataProvider;
	@Provided RoutingMethodExceptionHandler exceptionHandler;
	@Provided MustacheResource instance;

	@Override
	public void handleRequest( final HttpServerExchange exchange ) throws Exception {
		// Rendering and writing block, so the request is first moved off the I/O thread; the
		// dispatch calls this method again on a worker thread.
		if ( exchange.isInIoThread() ) {
			exchange.dispatch( this );
			return;
		}
		// Blocking I/O is switched on only once, before the parameter is read or the response
		// written.
		if ( !exchange.isInIoThread() && !exchange.isBlocking() )
			exchange.startBlocking();
		try {

			final Response response = instance.renderTemplate( methodDataProvider.getPathParam( exchange, "templatePath", String.class) );
			responseWriter.write( exchange, response );
		}
		catch ( final Throwable e ) {
			// Failures from reading the parameter, rendering or the first write all end here.
			responseWriter.write( exchange, exceptionHandler.handle( e ) );
		}
	}
}
