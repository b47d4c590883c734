/*
 * Discards any Int it receives; being an object, it is one shared instance.
 */
package io.swit.functions.approval

internal object NoOpIntConsumer : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // Do nothing
    }
}
