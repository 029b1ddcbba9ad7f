// Stand-in for RxJava's SimpleQueue (not served here).
package queuing;

public interface OfferQueue {
    boolean offer(Object value);
}
