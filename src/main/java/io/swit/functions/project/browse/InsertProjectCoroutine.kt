/*
 * Inserts a browsed project through the joined view model and, in the insert callback, opens that
 * project's detail through ViewFlow once the fragment is at least CREATED.
 */
package io.swit.functions.project.browse

import androidx.core.os.bundleOf
import androidx.lifecycle.whenCreated
import io.swit.base.database.model.BrowseProject
import app.dialog.ViewFlow

class InsertProjectCoroutine(
    private val fragment: BrowseArchivedProjectFragment,
    private val project: BrowseProject,
    private val wsID: String
) {

    suspend operator fun invoke() {
        fragment.joinedViewModel.insertProject(project.toProject()) {
            // whenCreated makes the block wait for the CREATED state instead of running in an
            // earlier lifecycle state.
            fragment.whenCreated {
                fragment.requireActivity().let { activity ->
                    val args = bundleOf(
                        "change_project" to "",
                        "open_project_detail" to project.prjID
                    )

                    val wsIDValue = wsID
                    val desId = project.prjID

                    // Uses the same bundle keys and entity type as ViewFlowJoinHandler, targeting
                    // the inserted project's ID.
                    ViewFlow.launchWithFlow(
                        args,
                        wsIDValue,
                        prjID = desId,
                        entityType = 3,
                        activity = activity
                    )
                }
            }
        }
    }
}
