/*
 * The value type of CommonUtils2.singletonMap; no caller reads a member of it.
 */
package unnamed;

public interface TypeBinding {
}
