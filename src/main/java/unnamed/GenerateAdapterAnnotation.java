/*
 * Runtime-retained annotation whose single generateAdapter flag stays readable by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateAdapterAnnotation {
    boolean generateAdapter();
}
