/*
 * Immutable HTTP result: status code, content type and text body.
 */
package drabevan.urouting.api;

public record Response( int statusCode, String contentType, String body ) {
}
