// Stand-in for a decompiler-named library interface: Firebase transport's event-store function, run with the open database.
package unnamed;

public interface DatabaseFunction {
    Object apply(Object database);
}
