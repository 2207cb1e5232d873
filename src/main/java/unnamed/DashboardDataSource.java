/*
 * Repository of the dashboard header. The header request (getHeaderConfigList) is built and sent
 * by DashboardViewModel itself, which only holds this object.
 */
package unnamed;

public final class DashboardDataSource {
}
