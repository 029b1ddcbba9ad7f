/*
 * Runs one deferred event delivery, with kind choosing both the action and how source, code and
 * payload are cast. Kind 0 logs a protobuf message and feeds it to a stream session. Kind 1 fans
 * an event out to a set of subscribers. Kinds 2 to 5 forward code and payload to a single static
 * or listener method. Any other kind delivers to a Notifier's receiver.
 */
package app.stream;

import android.os.Bundle;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.protobuf.MessageLite;
import com.inmobi.media.S9_2;
import com.inmobi.media.q1_2;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.EventHandler;
import listeners.Subscriber;
import results.Notifier;

public final class StreamEventTask implements Runnable {
    public final Object source;
    public final Object payload;
    public final int code;
    public final int kind;

    public StreamEventTask(final Object source, final int code, final Object payload, final int kind) {
        this.kind = kind;
        this.source = source;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor with payload and code swapped in the parameter
     * list.
     */
    public StreamEventTask(final Object source, final Object payload, final int code, final int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void run() {
        // kind selects the action; source and payload are cast to match it
        switch (kind) {
            case 0: {
                Object[] args = new Object[3];
                final StreamSession session = (StreamSession) ((observer.StreamWrapper) source).stream;
                final String simpleName = session.getClass().getSimpleName();
                // The identity hash tells apart log lines from sessions of the same class; the
                // format prints it in hex.
                args[0] = Integer.valueOf(System.identityHashCode(session));
                final int eventCode = code;
                args[1] = eventCode;
                final MessageLite message = (MessageLite) payload;
                args[2] = message;
                android.support.v4.media.session.b_2.w(
                        simpleName,
                        "(%x) Stream received (%s): %s",
                        1,
                        args);

                // Code 1 marks the stream's first message and goes to onFirst; any other code,
                // such as 2, goes to onNext.
                if (eventCode == 1) {
                    session.onFirst(message);
                } else {
                    session.onNext(message);
                }
                break;
            }

            case 1: {
                final CopyOnWriteArraySet set = (CopyOnWriteArraySet) source;

                // A CopyOnWriteArraySet iterator walks a snapshot, so subscribers added or removed
                // by a handler during this loop are not seen here.
                final Iterator<Subscriber> iterator = set.iterator();
                while (iterator.hasNext()) {
                    final Subscriber subscriber = iterator.next();

                    if (!subscriber.released) {
                        final int eventCode = code;
                        // -1 means the event carries no flag, so the subscriber's flags stay
                        // unchanged.
                        if (eventCode != -1) {
                            subscriber.flags.add(eventCode);
                        }

                        // Set before the handler runs, so the mark stays even if invoke throws.
                        subscriber.notified = true;
                        ((EventHandler) payload).invoke(subscriber.listener);
                    }
                }
                break;
            }

            case 2: {
                MaxAdPlacer.b((MaxAdPlacer) source, code, (Collection) payload);
                break;
            }
            case 3: {
                q1_2.a((q1_2) source, (S9_2) payload, code);
                break;
            }
            case 4: {
                com.monetization.ads.exo.drm.f_2.a_2.b((com.monetization.ads.exo.drm.f_2.a_2) source,
                        (com.monetization.ads.exo.drm.f_2) payload, code);
                break;
            }
            case 5: {
                ((browser.ScrollListener) source).onGreatestScrollPercentageIncreased(code, (Bundle) payload);
                break;
            }
            // Catches every kind other than 0 to 5, so an unexpected kind reaches this cast
            // instead of being ignored.
            default:
                ((Notifier) source).receiver.deliver(code, (Serializable) payload);
                break;
        }
    }
}
