/*
 * The binding component type that the data binding runtime names and the build generates; the app's
 * layouts use no binding adapters that need one, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
