// Stand-in for a source whose value is fetched on a background thread, under a decompiler's name.
package unnamed;

public interface BlockingValueSource {
    Object fetch() throws Exception;
}
