/*
 * Error-code handler that sets the sync observer false and posts the error code paired with the
 * room ID, not the message; null observers are skipped.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

internal class ChatRepoGetRemoteDataRoom4(
    private val remoteSyncObserver: MutableLiveData<Boolean>?,
    private val errorObserver: MutableLiveData<Pair<Int, String>>?,
    private val roomID: String,
) : (Int, String?) -> Unit {
    override fun invoke(errorCode: Int, errorMessage: String?) {
        remoteSyncObserver?.value = false
        errorObserver?.value = Pair(errorCode, roomID)
    }
}
