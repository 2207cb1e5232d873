// Stand-in for a decompiler-named kotlinx-coroutines internal (not public in the served library): a coroutine context element, as the copied CoroutineContext interface names it.
package unnamed;

public interface ContextElement {
}
