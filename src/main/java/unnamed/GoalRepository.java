/*
 * Repository of the savings goal screen; SetDepositGoal is sent by GoalViewModel itself,
 * which only holds this object.
 */
package unnamed;

public final class GoalRepository {
}
