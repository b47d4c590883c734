/*
 * Forwards API errors to an optional LiveData observer.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

class ChannelErrorHandler(private val errorObserver: MutableLiveData<Pair<Int, String>>?) : ((Int, String?) -> Unit) {
    override fun invoke(code: Int, msg: String?) {
        // A null message is posted as an empty string, and a null observer drops the error.
        errorObserver?.value = Pair(code, msg ?: "")
    }
}
