package io.swit.viewmodels

/**
 * 單純一個空的回呼
 */
internal object WorkspaceFileUrlCallback : () -> Unit {
    /**
     * No-op; stateless, so one shared instance serves every request.
     */
    override fun invoke() {
        // do nothing
    }
}
