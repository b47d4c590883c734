/*
 * Feeds the command suggestion LiveData: a null command emits an empty list, otherwise the scope
 * mirrors the view model's command LiveData for the workspace of the fragment's last view flow.
 */
package io.swit.functions.channel.chat

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.UserActionCommand

internal class CommandLoader(
    private val command: String?,
    private val scope: LiveDataScope<List<UserActionCommand>>,
    private val fragment: ChatFragment
) {
    suspend fun load() {
        if (command == null) {
            scope.emit(listOf())
        } else {
            // emitSource keeps forwarding updates until this scope emits again or gets a new
            // source.
            scope.emitSource(
                fragment.userCommandViewModel.getCommandLiveData(
                    fragment.viewFlowViewModelOf.getLastViewFlow(fragment.positionOf).wsID, command
                )
            )
        }
    }
}
