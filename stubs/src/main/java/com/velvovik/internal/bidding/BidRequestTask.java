// Stand-in for the CAS SDK's pending bid request of an auction.
package com.velvovik.internal.bidding;

import com.velvovik.adapters.exchange.rendering.loading.ContainerReference;
import java.lang.ref.WeakReference;

public class BidRequestTask implements Runnable {
    public final ContainerReference<Object> auction;
    public final Object timeout;
    private final Runnable work;

    public BidRequestTask(Object auction, Object timeout, Runnable work) {
        this.auction = new ContainerReference<>(new WeakReference<>(auction));
        this.timeout = timeout;
        this.work = work;
    }

    @Override
    public void run() { if (auction.get() != null) work.run(); }
}
