// Injection: one part of the activity component type (App_HiltComponents$ActivityC).
package unnamed;

public interface ActivityPart12 extends HintComponent {
}
