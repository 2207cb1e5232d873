// Stand-in for a decompiler-named kotlinx-coroutines internal (not public in the served library): the parallelism argument check.
package unnamed;

public final class Chronology {
    private Chronology() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
