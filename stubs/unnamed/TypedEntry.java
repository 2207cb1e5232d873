// Stand-in for the library's typed entry, the subtype of BaseEntry that ResultMapper2 keeps.
package unnamed;

public class TypedEntry extends BaseEntry {
}
