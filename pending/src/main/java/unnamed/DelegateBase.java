/*
 * Passes the context set and the parent-scope flag straight to DispatcherBase and adds nothing
 * else.
 */
package unnamed;

public class DelegateBase extends DispatcherBase {

  public DelegateBase(CoroutineContextSet constructorContext, boolean parentScopeActive) {
    super(constructorContext, parentScopeActive);
  }
}
