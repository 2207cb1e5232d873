// Stand-in for a decompiler-named kotlinx-coroutines internal (not public in the served library): the base of the copied dispatchers.
package unnamed;

public abstract class CoroutineDispatcher {
    public abstract void dispatch(CoroutineContextSet context, Runnable block);
}
