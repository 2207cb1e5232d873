/*
 * Implements node field updates through AtomicReferenceFieldUpdater instances passed in at
 * construction, one each for the thread, next, waiter, state and value fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectiveAtomicHelper extends ApiCallHolder
{
	public final AtomicReferenceFieldUpdater threadUpdater;
	public final AtomicReferenceFieldUpdater nextUpdater;
	public final AtomicReferenceFieldUpdater waiterUpdater;
	/**
	 * Each updater must target fields of the node types passed to it, otherwise it throws
	 * ClassCastException.
	 */
	public final AtomicReferenceFieldUpdater stateUpdater;
	public final AtomicReferenceFieldUpdater valueUpdater;

	public ReflectiveAtomicHelper(
		AtomicReferenceFieldUpdater threadUpdater,
		AtomicReferenceFieldUpdater nextUpdater,
		AtomicReferenceFieldUpdater waiterUpdater,
		AtomicReferenceFieldUpdater stateUpdater,
		AtomicReferenceFieldUpdater valueUpdater
	)
	{
		this.threadUpdater = threadUpdater;
		this.nextUpdater = nextUpdater;
		this.waiterUpdater = waiterUpdater;
		this.stateUpdater = stateUpdater;
		this.valueUpdater = valueUpdater;
	}

	@Override
	public final void setNext(NodeLink node, NodeLink newValue)
	{
		// lazySet is an ordered write without a full fence: other threads see the new link
		// eventually, not at once.
		nextUpdater.lazySet(node, newValue);
	}

	@Override
	public final void setThread(NodeLink node, Thread newValue)
	{
		threadUpdater.lazySet(node, newValue);
	}

	@Override
	public final boolean casState(QueueNode node, StateValue expected, StateValue newValue)
	{
		// Retries compareAndSet only while the field still holds expected, compared by reference;
		// once it holds anything else the method returns false. casValue and casWaiter use the
		// same loop.
		do
		{
			if (stateUpdater.compareAndSet(node, expected, newValue))
				return true;
		}
		while (stateUpdater.get(node) == expected);
		return false;
	}

	@Override
	public final boolean casValue(QueueNode node, Object expected, Object newValue)
	{
		do
		{
			if (valueUpdater.compareAndSet(node, expected, newValue))
				return true;
		}
		while (valueUpdater.get(node) == expected);
		return false;
	}

	@Override
	public final boolean casWaiter(QueueNode node, NodeLink expected, NodeLink newValue)
	{
		do
		{
			if (waiterUpdater.compareAndSet(node, expected, newValue))
				return true;
		}
		while (waiterUpdater.get(node) == expected);
		return false;
	}
}
