/*
 * Reacts to result states for saved content. Only a success does anything: it wraps the state in a
 * SavedPagedResultAction and passes that to the fragment's runWhenAttached helper.
 */
package io.swit.functions.saved

import utils.runWhenAttached
import io.swit.base.database.model.ResultState

internal class SavedStateObserver(
    private val fragment: SavedContentFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        // Loading, fail and remote-error states fall through to Unit, so none of them changes
        // anything here.
        when (state) {
            is ResultState.OnSuccess -> {
                fragment.runWhenAttached(SavedPagedResultAction(fragment, state))
            }
            is ResultState.OnLoading -> Unit
            is ResultState.OnFail -> Unit
            is ResultState.OnRemoteError -> Unit
        }
    }
}
