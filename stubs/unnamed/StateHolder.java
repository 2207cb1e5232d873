// Stand-in for a library's state holder that ResultMapper2 case 11 reads: the current state and its value.
package unnamed;

public final class StateHolder {
    public static final class State {
        public Object value;
    }

    private final State state = new State();

    public State getState() {
        return state;
    }
}
