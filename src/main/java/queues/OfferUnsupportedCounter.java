/*
 * Abstract AtomicInteger that also implements OfferQueue, with offer(Object) made final and always
 * throwing UnsupportedOperationException.
 */
package queues;

import queuing.OfferQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OfferUnsupportedCounter extends AtomicInteger implements OfferQueue {
	/** Throws UnsupportedOperationException - offer not supported. */
	@Override
	public final boolean offer(Object v) {
		throw new UnsupportedOperationException("Should not be called");
	}
}
