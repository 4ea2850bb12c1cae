/*
 * Starts an Undertow server on localhost port 9000 that routes requests to each HttpHandler bean
 * Weld finds, matching the HTTP method and path template in its WebResource annotation. A match
 * stores its Matcher on the exchange; a request no route matches gets a 404.
 */
package drabevan.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.undertow.Undertow;
import io.undertow.server.HttpHandler;
import io.undertow.server.handlers.ResponseCodeHandler;

import org.jboss.weld.environment.se.Weld;

import drabevan.core.modules.http.WebResource;
import drabevan.urouting.RoutingMethodParameterReader;

public class Application {

	public static void main( final String[] args ) {
		HttpHandler routes = ResponseCodeHandler.HANDLE_404;
		for ( final HttpHandler handler : new Weld().initialize().select( HttpHandler.class ) ) {
			final WebResource resource = handler.getClass().getAnnotation( WebResource.class );
			// {name} is one segment; the last / is optional
			final Pattern path = Pattern.compile( "\\Q" + resource.path().replaceAll( "/$", "" )
					.replaceAll( "\\{(\\w+)\\}", "\\\\E(?<$1>[^/]+)\\\\Q" ) + "\\E/?" );
			// Each new lambda wraps the chain built so far, so the handler found last is tried
			// first.
			final HttpHandler next = routes;
			routes = exchange -> {
				final Matcher match = path.matcher( exchange.getRequestPath() );
				if ( exchange.getRequestMethod().equalToString( resource.method() ) && match.matches() ) {
					// Set before the handler runs so path parameters can be read from it.
					exchange.putAttachment( RoutingMethodParameterReader.PATH_MATCH, match );
					handler.handleRequest( exchange );
				} else
					next.handleRequest( exchange );
			};
		}
		Undertow.builder().addHttpListener( 9000, "localhost" ).setHandler( routes ).build().start();
	}
}
