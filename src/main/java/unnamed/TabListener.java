/*
 * The communal tab that a service list reports its switch changes to; DispatchCallback has the
 * owner recalculate the tab's totals after each change.
 */
package unnamed;

public final class TabListener {
    public final Object owner;

    public TabListener(Object owner) {
        this.owner = owner;
    }
}
