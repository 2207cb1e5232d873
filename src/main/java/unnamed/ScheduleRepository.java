/*
 * Repository of the payment schedule screen; getPaymentSchedule is sent by ScheduleViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class ScheduleRepository {
}
