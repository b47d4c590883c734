package app.ui.workspace

import androidx.lifecycle.Observer

/**
 * An [Observer] that passes every change to [callback]; [caseId] selects one of the branches, each of which does the same.
 *
 * @param callback Invoked when the data is changed.
 */
class WorkspaceTabLiveDataObserver<T>(val callback: (T?) -> Unit, val caseId:Int) :
	Observer<T> {
	/**
	 * Every branch below makes the same call, so caseId never changes what the callback receives.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun onChanged(t: T) {
	when(caseId){
		0 -> {

			callback.invoke(t)
		}
		1 -> {

			callback.invoke(t)
		}
		2 -> {

			callback.invoke(t)
		}
		3 -> {

			callback.invoke(t)
		}
		else -> {

			callback.invoke(t)
		}
	}

	}
}
