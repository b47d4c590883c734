/*
 * Base view model that maps each value posted to objMutableLiveData to a ResultState stream. The
 * stream emits loading, then local data, then, if requested, runs a remote load and reads local
 * data again. Subclasses supply the loaders and the error flow.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.flow.SharedFlow

abstract class LocalRemoteLiveData<T, O> : BaseViewModel() {
    /**
     * When true, the next run skips the remote load, and the builder then resets this to false, so
     * it applies to one run only.
     */
    var isOnlyLocal = false
    val objMutableLiveData = MutableLiveData<O>();
    abstract fun loadRemote(item: O, data: T?)
    abstract suspend fun loadLocal(item: O): LiveData<ResultState<T>>
    abstract var errorHandlerLiveData: SharedFlow<ResultState<Any>>

    fun refreshLiveData() {
        // Reassigning the current value fires switchMap again, which reruns the whole load for the
        // same item.
        objMutableLiveData.value = objMutableLiveData.value;
    }

    // Emits the local source first, then reloads it after a remote load unless only local data is wanted
    var liveData: LiveData<ResultState<T>> = Transformations.switchMap(objMutableLiveData) { data ->
        liveData {
            emit(ResultState.onLoading())
            val item = data
            var source = loadLocal(item)
            val disposable = emitSource(source)
            if (isOnlyLocal == false) {
                try {
                    loadRemote(item, null)
                    disposable.dispose()
                    source = loadLocal(item)
                    emitSource(Transformations.distinctUntilChanged(source))
                } catch (e: Exception) {
                    e.toString()
                    // A failed remote load emits onFail while the first local source keeps
                    // feeding, because that source is disposed only on success.
                    emit(ResultState.onFail(e))
                }
            }
            isOnlyLocal = false


        }
    }


}
