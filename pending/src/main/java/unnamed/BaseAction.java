/*
 * Empty abstract base that implements Action and adds no members of its own.
 */
package unnamed;

public abstract class BaseAction implements Action {
}
