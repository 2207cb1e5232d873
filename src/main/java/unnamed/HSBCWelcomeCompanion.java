// The companion object of HSBCWelcomeActivity (it holds nothing).
package unnamed;

public final class HSBCWelcomeCompanion {
}
