// Injection: one part of the activity component type (App_HiltComponents$ActivityC).
package unnamed;

public interface ActivityPart02 extends dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, SecurityViolationActivityInjector {
}
