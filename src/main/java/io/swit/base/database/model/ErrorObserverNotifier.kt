/*
 * Pushes an error code and message to an optional LiveData, replacing a null message with an empty
 * string.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

internal class ErrorObserverNotifier(private val errorObserver: MutableLiveData<Pair<Int, String?>>?) : (Int, String?) -> Unit {
    override fun invoke(errorCode: Int, message: String?) { errorObserver?.setValue(errorCode to (message?: "")) }
}
