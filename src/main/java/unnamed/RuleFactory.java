/*
 * Creates a Rule from a BackendCreationContext; it has one method, so a lambda can implement it.
 */
package unnamed;

public interface RuleFactory {
    Rule createRule(BackendCreationContext botContext);
}
