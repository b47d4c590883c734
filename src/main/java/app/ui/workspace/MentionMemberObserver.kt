package app.ui.workspace

import androidx.lifecycle.Observer
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.functions.workspace.MentionBottomSheetDialog

/**
 * An [Observer] that hands each change to the dialog held in [callback] or, in the last case,
 * invokes [callback] as a function; [caseId] selects how.
 *
 * @param callback The dialog that receives the changed data, or the function to invoke.
 */
class MentionMemberObserver<T>(val callback: Any, val caseId:Int) :
	Observer<T> {
	@Suppress("UNCHECKED_CAST")
	override fun onChanged(t: T) {
		// In the else branch callback must be a function that takes T, whereas the other cases
		// need a dialog.
		when(caseId){
			0 -> {

				val dialog = callback as MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog
				val result = t as List<User>
				// Publishes the IDs of the observed users
				MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog.getMemberUserIdsLiveData(dialog)
					.setValue(result.map { it.userID })
			}
			1 -> {

				MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog.onResultStateChanged(
					callback as MentionBottomSheetDialog.WorkspaceGroupAndTeamDialog, t as ResultState<*>)
			}
			else -> {

				(callback as (T) -> Unit).invoke(t)
			}
		}

	}
}
