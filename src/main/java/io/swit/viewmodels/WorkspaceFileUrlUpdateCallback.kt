/*
 * A shared no-argument callback object whose invoke does nothing when called.
 */
package io.swit.viewmodels

/**
 * 單純一個空的回呼
 */
internal object WorkspaceFileUrlUpdateCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
