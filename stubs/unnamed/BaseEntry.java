// Stand-in for a library's base entry type that ResultMapper2 narrows to TypedEntry.
package unnamed;

public class BaseEntry {
}
