/*
 * Receives value changes, plus primary or secondary actions by position.
 */
package unnamed;

public interface ValueListener {

  void onValueChanged(int size, float value);

  void onPrimary(int position);

  void onSecondary(int position);

}
