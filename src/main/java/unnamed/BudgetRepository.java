/*
 * Repository handed to the view model of budget and military-fund payments (the view models send their
 * operations themselves); the view model holds it and calls none of its members.
 */
package unnamed;

public final class BudgetRepository {
}
