/*
 * Abstract subclass of ResultKt that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCollectionNode extends ResultKt {
}
