package io.swit.functions.setting

/**
 * Action whose invoke does nothing, for places that need a () -> Unit callback.
 */
internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
