/*
 * Marker annotation whose uses stay readable through reflection at run time.
 */
package app.coroutine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime {
}
