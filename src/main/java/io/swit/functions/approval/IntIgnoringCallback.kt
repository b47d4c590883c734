package io.swit.functions.approval

internal object IntIgnoringCallback : (Int) -> Unit {

    /**
     * Used where an Int callback is required but no action is wanted.
     */
    override fun invoke(value: Int) {
        // The value is intentionally ignored.
    }
}
