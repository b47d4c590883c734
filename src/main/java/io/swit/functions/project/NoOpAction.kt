package io.swit.functions.project

/**
 * No-op lambda action.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Placeholder callback for APIs that require a dismissal action.
     */
    override fun invoke() {}
}
