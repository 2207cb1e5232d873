// Builds a ProcessInfoImpl; flags records which of pid (1), importance (2) and isDefaultProcess (4) were set.
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean isDefaultProcess;
    public byte flags;

    public ProcessInfo build() {
        if (flags != 7 || processName == null) {
            throw new IllegalStateException("Missing required properties of the process details");
        }
        return new ProcessInfoImpl(processName, pid, importance, isDefaultProcess);
    }
}
