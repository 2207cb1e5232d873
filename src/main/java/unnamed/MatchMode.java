/*
 * Three match modes; their ordinals follow declaration order.
 */
package unnamed;

public enum MatchMode {
  EXACT,
  INEXACT,
  AUTOMATIC
}
