// Injection: one part of the fragment component type (App_HiltComponents$FragmentC).
package unnamed;

public interface FragmentPart103 extends TravelSubmitComponent {
}
