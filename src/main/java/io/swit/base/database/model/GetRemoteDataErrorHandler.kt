/*
 * Builds an error callback that clears the remote-sync flag and reports the error code.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

fun GetRemoteDataErrorHandler(
    remoteSyncObserver: MutableLiveData<Boolean>?,
    errorObserver: MutableLiveData<Pair<Int, String>>?,
): (code: Int, message: String) -> Unit {
    return { code, _ ->
        remoteSyncObserver?.value = false
        // The incoming message is discarded, so observers receive the code with an empty string.
        errorObserver?.value =
            Pair(code, "")
    }
}
