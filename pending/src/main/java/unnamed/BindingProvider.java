/*
 * Abstract source of a Binding; subclasses decide which instance getBinding returns.
 */
package unnamed;

public abstract class BindingProvider {
    public abstract Binding getBinding();
}
