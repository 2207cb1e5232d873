/*
 * Represents a state, either new or active, that holds no node chain. getList always returns null,
 * and toString prints Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final NodeChain getList() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
