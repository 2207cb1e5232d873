/*
 * Runnable that, each time it runs, submits a new DispatchTask carrying task and callback to
 * executor.b, translating dispatchMode into the DispatchTask's mode code.
 */
package unnamed;

public final class ExecutorDispatch implements Runnable {
    
    public final ExecutorHolder executor;
    public final Runnable task;
    public final Callback5 callback;
    public final int dispatchMode;

    public ExecutorDispatch(ExecutorHolder executor, Runnable task, 
                            Callback5 callback, int dispatchMode) {
        this.dispatchMode = dispatchMode;
        this.executor = executor;
        this.task = task;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        int dispatchMode = this.dispatchMode;
        Callback5 callback = this.callback;
        Runnable task = this.task;
        ExecutorHolder executor = this.executor;
            
        // Mode 0 keeps code 0, mode 1 maps to code 2, and every other value, including negatives,
        // maps to code 1.
        switch (dispatchMode) {
            case 0:
                executor.b.execute(new DispatchTask(task, 
                        callback, 0));
                break;
            case 1:
                executor.b.execute(new DispatchTask(task, 
                        callback, 2));
                break;
            default:
                executor.b.execute(new DispatchTask(task, 
                        callback, 1));
        }
    }
}
