package app.ui.workspace

import androidx.recyclerview.widget.RecyclerView
import io.swit.functions.workspace.WorkspaceAddMemberSelectDetailFragment

/**
 * A [Runnable] whose work depends on [caseId]: it invokes [callback] as a function,
 * or scrolls the chips list of the fragment held in [callback] to its last item.
 *
 * @param callback The function to invoke or the fragment whose chips list is scrolled.
 */
class ChipsScrollRunnable(val callback: Any, val caseId:Int) :
	Runnable {
	override fun run() {
		when(caseId){
			0 -> {

			(callback as Function0<*>).invoke()
		}
		// Cases 0 and 1 do the same thing.
		1 -> {

			(callback as Function0<*>).invoke()
		}
		else -> {

			// This branch scrolls to the last chip; with an empty list lastIndex is -1.
			val fragment = callback as WorkspaceAddMemberSelectDetailFragment
			val view = fragment.`_$_findCachedViewById`(2131362567) as RecyclerView
			val currentList = fragment.chipAdapter.currentList
			view.scrollToPosition(currentList.lastIndex)
		}
	}

	}
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
