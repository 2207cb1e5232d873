/*
 * Runtime-retained annotation giving a name and optional alternate names, which default to empty.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceName {

    String value();

    String[] alternate() default {};
}
