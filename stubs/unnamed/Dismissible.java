// Stand-in for a decompiler-named library interface: android.content.DialogInterface as the callers use it (a dialog that can be shown and dismissed).
package unnamed;

public interface Dismissible {
    void dismiss();

    void show();
}
