/*
 * Builds a SemaphoreSegment from the given id and previous segment, passing 0; INSTANCE is shared.
 */
package app.sync

class SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)

    companion object {
        @JvmField
        val INSTANCE = SemaphoreSegmentFactory()
    }
}
