/*
 * Posts an API error code and message to the optional error LiveData, with a null message posted
 * as an empty string.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

class ValviDexListRepoGetRemoteSingleDataError(
    private val errorObserver: MutableLiveData<Pair<Int, String>>?
) : Function2<Int, String?, Unit> {
    override fun invoke(code: Int, message: String?) {
        errorObserver?.postValue(Pair(code, message ?: ""))
    }
}
