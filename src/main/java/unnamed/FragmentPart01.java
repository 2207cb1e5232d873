// Injection: one part of the fragment component type (App_HiltComponents$FragmentC).
package unnamed;

public interface FragmentPart01 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
