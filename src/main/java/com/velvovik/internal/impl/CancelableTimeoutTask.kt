/*
 * Serves two uses chosen by a private mode: mode 0 wraps a Runnable and a Handler so it can be run
 * once or removed, and mode 1, built by the public no-arg constructor, acts as a request timeout
 * for one network unit. Both hold their target only through weak references, so a collected target
 * makes run do nothing and isActive false. In mode 1, startTimeout must be called before the timer
 * fires; run then reports the timeout to the unit and forgets it, while cancel clears the unit and
 * removes this task from its handler.
 */
package com.velvovik.internal.impl

import android.os.Handler
import com.velvovik.adapters.exchange.rendering.loading.ContainerReference
import com.velvovik.mediation.NetworkInfo
import com.velvovik.sdk.base.BaseAdListener
import com.velvovik.sdk.base.MainThread
import com.google.android.play.core.appupdate.c_2
import org.json.JSONException
import state.SdkState
import java.lang.ref.WeakReference

internal open class CancelableTimeoutTask private constructor(private val mode: Int) : Runnable, BaseAdListener {
    constructor() : this(1)

    /**
     * Set through setHandler or the mode-0 constructor and cleared after running or cancelling.
     */
    private var handler: Handler? = null
    /**
     * Holds a ContainerReference to the work in mode 0, or a WeakReference to the unit in mode 1.
     */
    private var target: Any? = null

    constructor(work: Runnable, handler: Handler?) : this(0) {
        this.handler = handler
        target = ContainerReference(WeakReference(work))
    }

    @Throws(JSONException::class)
    open fun startTimeout(unit: NetworkInfo) {
        // Cancelling first drops any earlier unit and pending callback, so one instance times only
        // one request at a time.
        cancel()
        target = WeakReference(unit)
        unit.beginRequest()
        // Scheduling is skipped if the target was cleared while beginRequest ran; the delay is a
        // fifth of the value derived from settings.
        if (target != null) {
            MainThread.schedule(
                c_2.c0(SdkState.settings) / 5, this
            )
        }
    }

    open fun isSameUnit(unit: NetworkInfo): Boolean {
        // Returns true when no unit is held or it has been collected, and otherwise compares with
        // equality.
        return (target as WeakReference<NetworkInfo>?)?.get()?.let { it == unit } ?: true
    }

    final override fun cancel() {
        when (mode) {
            0 -> {
                // In mode 0 the wrapped work, not this task, is what was posted, so that is what
                // gets removed from the handler.
                val ref = target as ContainerReference<Runnable>
                val task = ref.reference?.get()
                if (task != null) {
                    handler?.removeCallbacks(task)
                    ref.reference = null
                }
                handler = null
            }

            else -> {
                target = null
                handler?.removeCallbacks(this)
                handler = null
            }
        }
    }

    final override fun setHandler(handler: Handler?) {
        when (mode) {
            0 -> this.handler = handler
            else -> this.handler = handler
        }
    }

    final override fun isActive(): Boolean {
        when (mode) {
            0 -> return (target as ContainerReference<Runnable>).reference?.get() != null && handler != null
            else -> return (target as WeakReference<NetworkInfo>?)?.let { it.get() != null } ?: false
        }
    }

    final override fun run() {
        when (mode) {
            0 -> {
                val ref = target as ContainerReference<Runnable>
                // The wrapped work runs at most once, since the reference is cleared right after.
                ref.reference?.get()?.run()
                ref.reference = null
                handler = null
            }

            else -> {
                handler = null
                (target as WeakReference<NetworkInfo>?)?.get()?.onRequestTimeout()
                target = null
            }
        }
    }
}
