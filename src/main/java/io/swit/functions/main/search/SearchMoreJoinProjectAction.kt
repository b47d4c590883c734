/*
 * Action behind the join-project prompt: it joins the project in the workspace named by the first
 * element of the ref path, then runs onJoined only on success through OnJoinSuccess.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.CrossWorkspaceSearchRef

class SearchMoreJoinProjectAction(
    private val fragment: SearchMoreFragment,
    private val ref: CrossWorkspaceSearchRef,
    private val projectKey: String,
    private val onJoined: () -> Unit
) : () -> Unit {
    override fun invoke() {
        fragment.joinedProjectViewModel.run {
            joinProject(ref.path[0] as String, projectKey, OnJoinSuccess(onJoined))
        }
    }
}
