/*
 * Names each thread from the default factory with a sequential suffix.
 */
package com.velvovik.internal.impl

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class HandlerThreadFactory : ThreadFactory {
    private val defaultFactory = Executors.defaultThreadFactory()
    private val threadCounter = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        val thread = defaultFactory.newThread(r)
        // The counter is incremented before use, so the first thread is numbered 1.
        thread.name = "CASHandler-${threadCounter.incrementAndGet()}"
        return thread
    }
}
