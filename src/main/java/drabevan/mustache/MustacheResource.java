/*
 * Renders a Mustache template from the templates resource root into an HTML 200 Response.
 */
package drabevan.mustache;

import java.io.StringWriter;

import com.github.mustachejava.DefaultMustacheFactory;

import drabevan.urouting.api.Response;

public class MustacheResource {

	final DefaultMustacheFactory factory = new DefaultMustacheFactory( "templates" );

	public Response renderTemplate( final String templatePath ) {
		final StringWriter writer = new StringWriter();
		// The .mustache suffix is appended, so "page" loads templates/page.mustache, rendered with
		// an empty scope.
		factory.compile( templatePath + ".mustache" ).execute( writer, new Object[0] );
		return new Response( 200, "text/html; charset=UTF-8", writer.toString() );
	}
}
