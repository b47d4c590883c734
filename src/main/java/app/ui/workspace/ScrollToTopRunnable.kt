package app.ui.workspace

import androidx.recyclerview.widget.RecyclerView
import io.swit.functions.workspace.WorkspaceGroupFragment
import io.swit.functions.workspace.WorkspaceInviteMemberFragment

/**
 * A [Runnable] whose work depends on [caseId]: it invokes [callback] as a function,
 * or scrolls the list of the fragment held in [callback] back to the top.
 *
 * @param callback The function to invoke or the fragment whose list is scrolled.
 */
class ScrollToTopRunnable(val callback: Any, val caseId:Int) :
	Runnable {
	override fun run() {
		when(caseId){
			0 -> {

			(callback as Function0<*>).invoke()
		}
		1 -> {

			// Case 1 casts with a null check, so it skips the scroll if the view is not found; case 2
			// tolerates a missing view.
			val fragment = callback as WorkspaceGroupFragment
			(fragment.`_$_findCachedViewById`(2131364894) as RecyclerView?)?.scrollToPosition(0)
		}
		else -> {

			val fragment = callback as WorkspaceInviteMemberFragment
			// The nullable cast means that a missing view leaves the scroll undone instead of
			// throwing.
			val view = fragment.`_$_findCachedViewById`(2131363869) as RecyclerView?
			view?.scrollToPosition(0)
		}
	}

	}
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
