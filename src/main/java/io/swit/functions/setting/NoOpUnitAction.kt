package io.swit.functions.setting

/**
 * Empty zero-argument callback; calling it has no effect.
 */
internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }

}
