/*
 * Base for view models that load a single item keyed by a request value. Each value posted to
 * objMutableLiveData restarts liveData, which emits loading, attaches the local source, and then
 * calls loadRemote unless isOnlyLocal is set. refreshLiveData reposts the current key to rerun the
 * sequence.
 */
package app.di
import kotlinx.coroutines.flow.SharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.ResultState

abstract class ViewModelNormalTemplate<T,O>: BaseViewModel() {

    abstract var errorHandlerLiveData: SharedFlow<ResultState<Any>>

    val objMutableLiveData = MutableLiveData<O>()
    abstract suspend fun loadLocal(value: O): LiveData<ResultState<T>>
    abstract fun loadRemote(value: O, item: T?)

    var isOnlyLocal = false

    // Emits the local data first, then refreshes from remote unless only local data is wanted
    var liveData: LiveData<ResultState<T>> = objMutableLiveData.switchMap { value ->
        liveData {
            emit(ResultState.onLoading())
            // No second local read follows, so remote results reach observers only through changes
            // to this source.
            emitSource(loadLocal(value))

            if(!isOnlyLocal) {
                try {
                    loadRemote(value,null)
                }catch (e: Exception){
                    emit(ResultState.onFail(e))
                }
            }
            isOnlyLocal = false
        }
    }

    fun refreshLiveData(){
        objMutableLiveData.value = objMutableLiveData.value
    }
}
