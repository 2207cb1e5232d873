/*
 * Callback contract for reporting a level count, a selected index and a per-index float value.
 */
package unnamed;

public interface ValueChangeListener {
    void onLevelChanged(int count);

    void onIndexChanged(int index);

    void onValueChanged(int index, float value);
}
