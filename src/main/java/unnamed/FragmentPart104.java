// Injection: one part of the fragment component type (App_HiltComponents$FragmentC); the dynamic page and filter screens are fragments.
package unnamed;

public interface FragmentPart104 extends DynamicPageComponent, FilterComponent {
}
