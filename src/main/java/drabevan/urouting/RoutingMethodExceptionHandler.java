/*
 * Turns any thrown error into a plain-text 500 whose body is its message.
 */
package drabevan.urouting;

import drabevan.urouting.api.Response;

public class RoutingMethodExceptionHandler {

	public Response handle( final Throwable error ) {
		return new Response( 500, "text/plain; charset=UTF-8", error.getMessage() );
	}
}
