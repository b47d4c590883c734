package app.ui.workspace

import androidx.lifecycle.Observer

/**
 * An [Observer] that passes every change to [callback]; [caseId] selects one of the branches, each of which does the same.
 *
 * @param callback Invoked when the data is changed.
 */
class WorkspaceLiveDataObserver<T>(val callback: (T?) -> Unit, val caseId:Int) :
	Observer<T> {
	/**
	 * The unchecked-cast suppression has no effect here, because t is passed on without a cast.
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
		else -> {

			callback.invoke(t)
		}
	}

	}
}
