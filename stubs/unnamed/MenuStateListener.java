// Stand-in for a decompiler-named library interface: told to enable or disable a menu item.
package unnamed;

public interface MenuStateListener {
    void setMenuItemEnabled(boolean enabled);
}
