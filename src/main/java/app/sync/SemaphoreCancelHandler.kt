package app.sync

class SemaphoreCancelHandler(
    private val semaphore: SemaphoreImpl,
    private val waiter: SemaphoreWaiter,
    private val mode: Int
) : (Throwable?) -> Unit {
    // Mode 0 releases directly; any other mode clears the owner before releasing.
    override fun invoke(cause: Throwable?) {
        when (mode) {
            0 -> semaphore.release(null)
            else -> {
                // The owner is cleared before the permit is returned, so the next acquirer never
                // sees the previous owner still set.
                SemaphoreImpl.ownerUpdater.set(semaphore, null)
                semaphore.release(null)
            }
        }
    }
}
