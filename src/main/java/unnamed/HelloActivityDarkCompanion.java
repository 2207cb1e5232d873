// The companion object of HelloActivityDark (it holds nothing).
package unnamed;

public final class HelloActivityDarkCompanion {
}
