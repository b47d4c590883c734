package io.swit.viewmodels

/**
 * 空的Callback
 */
internal object SingleFileUrlCallback : () -> Unit {
    /**
     * No-op; stateless, so one shared instance serves every request.
     */
    override fun invoke() {
        //do nothing
    }
}
