package io.swit.functions.channel.content

import androidx.lifecycle.LiveDataScope
import app.dialog.JobRegistry
import io.swit.base.database.model.UserAction
import io.swit.base.database.model.UserActionCommand

/**
 * Emits the user action commands that match the given keyword.
 *
 * Runs the lookup as a job from [JobRegistry] and waits for it. If the
 * keyword is null, it emits an empty list. Otherwise, it fetches the corresponding
 * commands live data for the workspace of the last viewed flow and emits it as a source.
 *
 * @param keyword The keyword to search for commands.
 */
internal suspend fun LiveDataScope<List<UserActionCommand>>.collectCommands(
    keyword: String?, fragment: ContentFragment
) {
    // The caller suspends until the job finishes, so the emit runs before collectCommands returns.
    JobRegistry.launchIoJob {
        if (null == keyword) {
            // A null keyword means no mention is active, so an empty list is emitted and no lookup
            // is done.
            emit(emptyList())
        } else {
            val commandLiveData =
                fragment.userCommandViewModel.getCommandLiveData(fragment.args.wsID,
                    keyword, UserAction.COMMENT)

            // Emits commands from this live data as it changes, not a single snapshot.
            emitSource(commandLiveData)
        }
    }.await()
}
