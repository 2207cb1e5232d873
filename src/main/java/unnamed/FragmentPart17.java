// Injection: one part of the fragment component type (App_HiltComponents$FragmentC).
package unnamed;

public interface FragmentPart17 extends BudgetComponent {
}
