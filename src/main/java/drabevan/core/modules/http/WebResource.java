/*
 * Gives a handler its path template and HTTP method; runtime retention lets Application read it.
 */
package drabevan.core.modules.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )
public @interface WebResource {

	String path();

	String method();
}
