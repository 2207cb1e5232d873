/*
 * Repository of the statement and reference screen; getStatement is sent by GetReportViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class ReportRepository {
}
