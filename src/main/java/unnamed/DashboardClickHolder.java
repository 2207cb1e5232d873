/*
 * What the dashboard list hands its clicks to: target is the FragmentDashboard that shows the
 * list, and state is 0 until the dashboard's first load has completed, 1 afterwards.
 */
package unnamed;

public final class DashboardClickHolder {
    public final Object target;
    public int state;

    public DashboardClickHolder(Object target) {
        this.target = target;
    }
}
