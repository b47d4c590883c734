package io.swit.functions.approval

/**
 * No-op callback passed to the attachment limit alert in the camera flow.
 */
internal object NoOpCallback : Function0<Unit> {
    /**
     * Dismissing the limit alert needs no further step here.
     */
    override fun invoke() { }
}
