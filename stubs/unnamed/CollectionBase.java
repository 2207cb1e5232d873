// Stand-in for the Kotlin standard library's AbstractCollection, whose toString callback compares elements to the collection itself.
package unnamed;

public abstract class CollectionBase {
}
