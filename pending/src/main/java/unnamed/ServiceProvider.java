/*
 * Returns a gx3 for a class and reports whether a class is supported.
 */
package unnamed;

public interface ServiceProvider {

    gx3 provide(Class serviceClass);

    boolean canProvide(Class serviceClass);
}
