/*
 * The list of communal services on the communal tab. A row's switch runs DispatchCallback kind 4,
 * which reads changeListener to have the tab recalculate its totals.
 */
package unnamed;

public final class CommunalServiceAdapter {
    public TabListener changeListener;
}
