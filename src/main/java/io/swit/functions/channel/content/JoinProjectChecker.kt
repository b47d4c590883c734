/*
 * Takes a project ID and queries getIsJoinProject for the stored workspace ID and that project. It
 * passes the answer to a ProjectStateHandler built with the same IDs; null workspace and log IDs
 * become empty strings.
 */
package io.swit.functions.channel.content

import android.view.View

class JoinProjectChecker internal constructor(
    private val target: ContentFragment,
    private val binding: String?,
    private val holder: (Int) -> Unit,
    private val view: View,
    private val logID: String?,
) : (String) -> Unit {
    override fun invoke(prjID: String) {
        target.joinedProjectViewModel.getIsJoinProject(
            binding ?: "",
            prjID,
            ProjectStateHandler(target, holder, binding ?: "", prjID, view, logID ?: ""),
        )
    }
}
