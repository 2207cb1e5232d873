/*
 * Abstract operations for compare-and-set on the waiter, value and segment fields of a node, plus
 * plain setters for the next link and the thread of a waiter.
 */
package unnamed;

public abstract class AtomicHelper
{
	public abstract boolean casWaiter(AtomicNode node, WaiterNode expected, WaiterNode newValue);

	public abstract boolean casValue(AtomicNode node, Object expected, Object newValue);

	public abstract void setNext(WaiterNode node, WaiterNode newValue);

	public abstract void setThread(WaiterNode node, Thread thread);

	public abstract WaiterNode getWaiter(AtomicNode node);

	public abstract SegmentRef getSegment(AtomicNode node);

	public abstract boolean casSegment(
		AtomicNode node,
		SegmentRef expected,
		SegmentRef newValue
	);
}
