// The companion object of BaseActivity (it holds nothing).
package unnamed;

public final class BaseActivityCompanion {
}
