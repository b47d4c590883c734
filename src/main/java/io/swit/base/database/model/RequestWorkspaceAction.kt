/*
 * An instance can be passed anywhere a () -> Unit function is expected.
 */
package io.swit.base.database.model

internal class RequestWorkspaceAction : () -> Unit {
    // No-op callback.
    override fun invoke() {
    }
}
