// Injection: one part of the fragment component type (App_HiltComponents$FragmentC).
package unnamed;

public interface FragmentPart02 extends dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
}
