/*
 * Starts the real server and checks over HTTP that a page renders and that a missing template
 * gives a 500 carrying its message.
 */
package drabevan.core;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class ApplicationTest {

	@Test
	public void rendersTemplateWithPartialAndReportsMissingTemplate() throws Exception {
		Application.main( new String[0] );
		// The trailing slash checks that routes accept an optional final slash.
		final HttpURLConnection page = open( "/page.do/" );
		assertEquals( 200, page.getResponseCode() );
		assertEquals( "Hello, partial!", new String( page.getInputStream().readAllBytes() ) );
		final HttpURLConnection missing = open( "/missing.do" );
		assertEquals( 500, missing.getResponseCode() );
		// For error statuses HttpURLConnection gives the body through getErrorStream, not
		// getInputStream.
		assertEquals( "Template missing.mustache not found", new String( missing.getErrorStream().readAllBytes() ) );
	}

	static HttpURLConnection open( final String path ) throws Exception {
		return (HttpURLConnection)new URL( "http://localhost:9000" + path ).openConnection();
	}
}
