/*
 * Reads path parameters from the Matcher that Application's routing stored on the exchange.
 */
package drabevan.urouting;

import java.util.regex.Matcher;

import io.undertow.server.HttpServerExchange;
import io.undertow.util.AttachmentKey;

public class RoutingMethodParameterReader {

	public static final AttachmentKey<Matcher> PATH_MATCH = AttachmentKey.create( Matcher.class );

	/**
	 * The named group's text is a String, so any other type makes the cast throw
	 * ClassCastException.
	 */
	public <T> T getPathParam( final HttpServerExchange exchange, final String name, final Class<T> type ) {
		return type.cast( exchange.getAttachment( PATH_MATCH ).group( name ) );
	}
}
