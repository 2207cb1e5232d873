/*
 * A list item that can be ticked, such as a country in the country picker.
 */
package unnamed;

public interface CheckableItem {
    boolean isChecked();

    void setChecked(boolean checked);
}
