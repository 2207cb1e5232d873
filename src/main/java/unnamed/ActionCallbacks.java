/*
 * Back press handed on from a view such as the action bar.
 */
package unnamed;

public interface ActionCallbacks {
    void onBackPressed();
}
