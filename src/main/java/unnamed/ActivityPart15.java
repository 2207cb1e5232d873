// Injection: one part of the activity component type (App_HiltComponents$ActivityC).
package unnamed;

public interface ActivityPart15 extends LoginActivityInjector {
}
