/*
 * Suspending completion step with an empty body; calling it has no effect.
 */
package io.swit.viewmodels

internal suspend fun removeWorkspaceUserCompletion() {

}
