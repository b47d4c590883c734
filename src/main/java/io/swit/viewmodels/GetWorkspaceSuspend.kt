package io.swit.viewmodels

/**
 * Empty suspend body; callers resume at once with no side effect.
 */
private suspend fun getWorkspaceSuspend() {
    // Does nothing.
}
