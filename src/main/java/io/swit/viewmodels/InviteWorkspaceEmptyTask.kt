/*
 * Provides a suspending execute that returns immediately without doing any work.
 */
package io.swit.viewmodels

internal class InviteWorkspaceEmptyTask {
    suspend fun execute() {

    }
}
