/*
 * An input view that tells a ChangeListener when its content changes.
 */
package unnamed;

public interface ChangeNotifier {
    void setChangeListener(ChangeListener listener);
}
