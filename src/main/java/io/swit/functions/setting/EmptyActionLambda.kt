package io.swit.functions.setting

/**
 * Action that does nothing.
 */
private object EmptyActionLambda : () -> Unit {
    /**
     * Used where a callback is required but no action is wanted.
     */
    override fun invoke() = Unit
}
