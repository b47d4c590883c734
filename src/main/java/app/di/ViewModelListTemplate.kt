/*
 * Base for view models that load a list keyed by a request value. Each value posted to
 * objMutableLiveData restarts liveData, which emits loading and then the local rows. Unless
 * isOnlyLocal is set, it then calls loadRemote and, when loadLocalTwice is true, re-reads the
 * local rows with repeats dropped. refreshLiveData reposts the current key to rerun the whole
 * sequence.
 */
package app.di
import kotlinx.coroutines.flow.SharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.ResultState

abstract class ViewModelListTemplate<T,O>: BaseViewModel() {

    abstract var errorHandlerLiveData: SharedFlow<ResultState<Any>>

    val objMutableLiveData = MutableLiveData<O?>()
    abstract suspend fun loadLocal(value: O): LiveData<ResultState<List<T>>>
    abstract fun loadRemote(value: O, item: T?)

    open var isOnlyLocal = false
    open val loadLocalTwice: Boolean = true

    // Emits the local data first, then refreshes from remote unless only local data is wanted
    var liveData: LiveData<ResultState<List<T>>> = objMutableLiveData.switchMap { value ->
        liveData {
            emit(ResultState.onLoading())
            // A null key leaves observers on the loading state and returns before isOnlyLocal is
            // reset.
            value?:return@liveData
            emitSource(loadLocal(value))
            if(!isOnlyLocal) {
                try {
                    loadRemote(value,null)
                    if(loadLocalTwice)
                        emitSource(loadLocal(value).distinctUntilChanged())
                }catch (e: Exception){
                    emit(ResultState.onFail(e))
                }
            }
            // The flag covers only one run, so callers set it before posting a key.
            isOnlyLocal = false
        }
    }

    fun refreshLiveData(){
        objMutableLiveData.value = objMutableLiveData.value
    }
}
