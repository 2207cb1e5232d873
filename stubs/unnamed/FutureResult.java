// Stand-in for the value a deferred future is completed with, under a decompiler's name.
package unnamed;

public class FutureResult {
}
