/*
 * Handles the result of a project lookup from the search-more screen. A success for a project the
 * user has already joined runs onJoined. Otherwise, guests get an access-limit alert and other
 * users get a join prompt. That prompt is wired to SearchMoreJoinProjectAction, which performs the
 * join and calls onJoined on success.
 */
package io.swit.functions.main.search

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.CrossWorkspaceSearchRef
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

class ProjectJoinHandler(
    private val fragment: SearchMoreFragment,
    private val onJoined: () -> Unit,
    private val ref: CrossWorkspaceSearchRef,
    private val projectKey: String
    ) : (ResultState<*>) -> Unit {

    override fun invoke(state: ResultState<*>) {
        // Results that arrive after the fragment has detached are dropped, because the alert and
        // the dialog below both need a context.
        if (fragment.context == null) return

        if (state is ResultState.OnSuccess) {
            // A success response that is not a Project throws ClassCastException.
            val response = (state.response as Project)

            if (response.isJoin) {
                onJoined()
            } else {
                if (User.isCurrentGuest()) {
                    fragment.alertGuestLimitAccess()
                } else {
                    with (fragment) {
                        // launchWhenResumed holds the dialog back until the fragment is resumed,
                        // so it is not built while the screen is paused or stopped.
                        lifecycleScope.launchWhenResumed {
                            SearchMoreNotJoinProjectDialog(
                                fragment,
                                SearchMoreJoinProjectAction(fragment, ref, projectKey, onJoined)
                            )
                        }
                    }
                }
            }
        }
    }
}
