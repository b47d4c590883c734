package io.swit.functions.channel.content

import androidx.lifecycle.whenStarted
import io.swit.base.database.model.ResultState

/**
 * Collector for a comment update result. When the new state is
 * `ResultState.OnSuccess`, refresh the list and close the edit panel.
 */
internal suspend fun collectResultState(fragment: ContentFragment, state: ResultState<Any>) {
    // Waits for STARTED so the UI is not touched in the background. Any state other than OnSuccess
    // is ignored.
    fragment.whenStarted {
        if (state is ResultState.OnSuccess) {
            fragment.refreshList()
            fragment.toggleEditPanel(false, deleteAll = false)
        }
    }
}
