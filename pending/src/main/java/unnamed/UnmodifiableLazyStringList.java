/*
 * Read-only list over a StringStore. Element reads go to the delegate, iterators wrap the
 * delegate's iterators, and the unmodifiable view is this object itself. size and getRaw read the
 * delegate's backing list directly, while get goes through the delegate's own get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList implements ReadOnlyStringList, RandomAccess {
   public final StringStore delegate;

   public UnmodifiableLazyStringList(StringStore delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void addObserver(Observer observer) {
      // The AbstractList mutators are not overridden, so add, set and remove throw as well.
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object get(int index) {
      // A non-String value from the delegate throws ClassCastException here; getRaw returns the
      // element uncast.
      return (String)this.delegate.get(index);
   }

   @Override
   public final Iterator iterator() {
      UnmodifiableStringIterator iterator = new UnmodifiableStringIterator();
      iterator.source = this.delegate.iterator();
      return iterator;
   }

   @Override
   public final List asUnmodifiableList() {
      return Collections.unmodifiableList(this.delegate.list);
   }

   @Override
   public final ListIterator listIterator(int index) {
      UnmodifiableStringListIterator iterator = new UnmodifiableStringListIterator();
      iterator.source = this.delegate.listIterator(index);
      return iterator;
   }

   @Override
   public final ReadOnlyStringList getUnmodifiableView() {
      return this;
   }

   @Override
   public final Object getRaw(int index) {
      return this.delegate.list.get(index);
   }

   @Override
   public final int size() {
      return this.delegate.list.size();
   }
}
