/*
 * Copies a Response's status code, content type and body onto an Undertow exchange.
 */
package drabevan.urouting;

import io.undertow.server.HttpServerExchange;
import io.undertow.util.Headers;

import drabevan.urouting.api.Response;

public class RoutingMethodResponseWriter {

	/**
	 * Status and header are set before send, because sending the body starts the response.
	 */
	public void write( final HttpServerExchange exchange, final Response response ) {
		exchange.setStatusCode( response.statusCode() );
		exchange.getResponseHeaders().put( Headers.CONTENT_TYPE, response.contentType() );
		exchange.getResponseSender().send( response.body() );
	}
}
