// Injection: one part of the activity component type (App_HiltComponents$ActivityC).
package unnamed;

public interface ActivityPart01 extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, QRScanActivityInjector {
}
