/*
 * Relays search-box text from a bottom sheet into the task overview's view models, choosing the
 * target by the `query` mode. On each text change it runs inside the fragment's current view flow,
 * because the workspace domain and ID come from that `ViewFlowEntity`. Modes other than the three
 * listed do nothing, and the other search callbacks do nothing.
 */
package io.swit.functions.project.task.detail

import app.binding.SearchViewListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.UsersInProjectData
import kotlin.jvm.internal.Ref
import utils.runWithViewFlow

class OverviewSearchListener(private val dialog : BottomSheetDialog, private val fragment: OverviewInTaskDetailFragment,private val query: String, private val selectedText: Ref.ObjectRef<String>) :  SearchViewListener{
    override fun onTextChanged(text: CharSequence) {
        fragment.runWithViewFlow(fragment.viewFlowViewModel,fragment.viewFlowType){ it: ViewFlowEntity ->
            when(query) {
                "TAG" -> {
                    // The shared `Ref` holds the latest tag text, so the code that created this
                    // listener can read it after the sheet closes.
                    selectedText.element = text.toString()
                    fragment.taskFilterViewModel.tagsSearchLiveData.value =  selectedText.element
                    fragment.taskFilterViewModel.requestTagsInProjects(it.wsDomain,fragment.projectId ,selectedText.element)
                }
                "ASSGINEE", "COLLABORATE"->{
                    // Posting a new `UsersInProjectData` to `refreshObj` is what triggers the user
                    // reload.
                    fragment.userInProjectViewModel.refreshObj.value  = UsersInProjectData(fragment.projectId, text.toString(),it.wsID)
                }
            }
        }
    }

    override fun setExpanded(boolean: Boolean) {}
    override fun onCloseRequested() {}
    override fun onTextSubmitted(text: CharSequence) {}
}
