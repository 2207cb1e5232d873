// The companion object of LoginActivity (it holds nothing).
package unnamed;

public final class LoginCompanion {
}
