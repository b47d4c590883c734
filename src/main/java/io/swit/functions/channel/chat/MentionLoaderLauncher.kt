/*
 * Runs a MentionLoader as an IO job from JobRegistry and suspends until it finishes, so the
 * calling LiveData block waits for the load.
 */
package io.swit.functions.channel.chat

import androidx.lifecycle.LiveDataScope
import app.dialog.JobRegistry
import io.swit.base.database.model.MentionBaseData

internal class MentionLoaderLauncher(
    private val label: String?,
    private val target: ChatFragment
) {
    suspend operator fun invoke(scope: LiveDataScope<List<MentionBaseData>>) {
        JobRegistry.launchIoJob { MentionLoader(label, scope, target).load() }.await()
    }
}
