/*
 * Type of the dashboard settings screen's companion (FragmentCustomizeMain.Companion); the screen
 * is made with its own constructor.
 */
package unnamed;

public final class CustomizeMainCompanion {
}
