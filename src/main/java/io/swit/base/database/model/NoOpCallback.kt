package io.swit.base.database.model

/**
 * No-operation callback.
 */
object NoOpCallback : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {
        // no operation
    }
}
