package app.ui.workspace

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.functions.workspace.MentionBottomSheetDialog
import io.swit.functions.workspace.WorkspaceGroupAndTeamDetailFragment

/**
 * An [Observer] that hands each change to the fragment held in [callback]; [caseId] selects how.
 *
 * @param callback The fragment that receives the changed data.
 */
class MentionDialogObserver<T>(val callback: Fragment, val caseId:Int) :
	Observer<T> {
	@Suppress("UNCHECKED_CAST")
	override fun onChanged(t: T) {
		// The type of callback and the element type of t must both match caseId, or the casts
		// throw ClassCastException.
		when(caseId){
			0 -> {

				val dialog = callback as MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
				// The cast of the elements is unchecked, so a list holding something other than
				// User fails only inside the map call.
				val result = t as List<User>
				// Publishes the IDs of the observed users
				MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog.getUserIdsLiveData(dialog)
					.setValue(result.map { it.userID })
			}
			1 -> {

				MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog.onListChanged(
					callback as MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog, t as List<*>)
			}
			2 -> {

				MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog.onWorkspaceChanged(
					callback as MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog, t as Workspace)
			}
			else -> {

				// The default branch expects a different fragment type than the other cases.
				WorkspaceGroupAndTeamDetailFragment.onResultStateChanged(
					callback as WorkspaceGroupAndTeamDetailFragment, t as ResultState<*>)
			}
		}

	}
}
