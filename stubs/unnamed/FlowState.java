// Stand-in for the Firebase settings fetch state: holds the result a flow is finished with.
package unnamed;

public final class FlowState {
    public boolean finished;
    public Object result;

    public void finish(Object result) {
        this.result = result;
        this.finished = true;
    }
}
