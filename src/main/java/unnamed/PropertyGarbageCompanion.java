// The companion object of FragmentServicePropertyGarbageNew (it holds nothing).
package unnamed;

public final class PropertyGarbageCompanion {
}
