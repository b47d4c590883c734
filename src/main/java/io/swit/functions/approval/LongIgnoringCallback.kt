package io.swit.functions.approval

internal object LongIgnoringCallback : (Long) -> Unit {

    /**
     * Used where a Long callback is required but no action is wanted.
     */
    override fun invoke(value: Long) {
        // The value is intentionally ignored.
    }
}
