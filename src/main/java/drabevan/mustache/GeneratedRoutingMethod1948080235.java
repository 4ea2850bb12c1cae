/*
 * Serves GET requests on /{templatePath}.do/ by reading the templatePath path parameter as a
 * String, rendering it through MustacheResource and writing the resulting Response, or one built
 * from any thrown error.
 */
package drabevan.mustache;

import io.undertow.server.HttpHandler;
import io.undertow.server.HttpServerExchange;

import javax.enterprise.inject.Typed;
import javax.inject.Inject;
import javax.inject.Singleton;

import drabevan.core.modules.http.WebResource;
import drabevan.urouting.RoutingMethodExceptionHandler;
import drabevan.urouting.RoutingMethodParameterReader;
import drabevan.urouting.RoutingMethodResponseWriter;
import drabevan.urouting.api.Response;

@Singleton
@Typed( HttpHandler.class )
@WebResource( path="/{templatePath}.do/", method="GET" )
public class GeneratedRoutingMethod1948080235 implements HttpHandler {

	@Inject RoutingMethodResponseWriter responseWriter;
	@Inject RoutingMethodParameterReader methodDataProvider;
	@Inject RoutingMethodExceptionHandler exceptionHandler;
	@Inject MustacheResource instance;

	@Override
	public void handleRequest( HttpServerExchange exchange ) throws Exception {
		// Undertow IO threads must not block, so the exchange is handed to a worker thread, which
		// calls this method again.
		if ( exchange.isInIoThread() ) {
			exchange.dispatch( this );
			return;
		}
		// Blocking mode lets the response writer use blocking streams on the worker thread.
		if ( !exchange.isInIoThread() && !exchange.isBlocking() )
			exchange.startBlocking();
		try {
			final Response response = instance.renderTemplate( methodDataProvider.getPathParam(exchange, "templatePath", String.class) );
			responseWriter.write( exchange, response );
		} catch ( Throwable e ) {
			responseWriter.write( exchange, exceptionHandler.handle( e ) );
		}
	}
}
