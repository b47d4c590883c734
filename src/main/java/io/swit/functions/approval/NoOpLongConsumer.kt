/*
 * Discards any Long it receives; being an object, it is one shared instance.
 */
package io.swit.functions.approval

internal object NoOpLongConsumer : Function1<Long, Unit> {
    override fun invoke(value: Long) {
        // Do nothing
    }
}
