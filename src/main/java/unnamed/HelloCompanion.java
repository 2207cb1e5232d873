// The companion object of HelloActivityLight (it holds nothing).
package unnamed;

public final class HelloCompanion {
}
