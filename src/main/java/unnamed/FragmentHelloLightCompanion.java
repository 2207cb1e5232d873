// The companion object of FragmentHelloLight (it holds nothing).
package unnamed;

public final class FragmentHelloLightCompanion {
}
