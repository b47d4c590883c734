/*
 * Runs a CommandLoader as an IO job from JobRegistry and suspends until that job finishes, so the
 * calling LiveData block waits for the load.
 */
package io.swit.functions.channel.chat

import androidx.lifecycle.LiveDataScope
import app.dialog.JobRegistry
import io.swit.base.database.model.UserActionCommand

internal class CommandLoaderLauncher(
    private val label: String?,
    private val target: ChatFragment
) {
    suspend operator fun invoke(scope: LiveDataScope<List<UserActionCommand>>) {
        JobRegistry.launchIoJob { CommandLoader(label, scope, target).load() }.await()
    }
}
