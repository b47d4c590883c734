package io.swit.functions.project

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.JoinedProjectData
/**
 * Selects a project and scrolls the list back to the top when needed.
 */
internal class SelectProjectAction(
    private val fragment: ProjectListFragment,
    private val entity: ViewFlowEntity,
    private val onlyLocal: Boolean
) : Function0<Unit> {
    override fun invoke() {
        // The flag is set first, so the scroll-to-top branch below always runs in this method.
        fragment.needsRefresh = true
        fragment.workspaceViewModel.currentWorkspaceIDFromProject.setValue(entity.wsID)
        fragment.joinedProjectViewModel.isOnlyLocal = onlyLocal
        fragment.joinedProjectViewModel.objMutableLiveData.setValue(JoinedProjectData(entity))
        // The list is scrolled back to position zero only when its view is found, and the flag is
        // then cleared.
        if (fragment.needsRefresh) {
            (fragment.`_$_findCachedViewById`(R.id.recycleView) as RecyclerView?)?.apply {
                layoutManager?.scrollToPosition(0)
            }
            fragment.needsRefresh = false
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
