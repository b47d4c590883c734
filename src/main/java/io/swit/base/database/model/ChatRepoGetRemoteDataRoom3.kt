/*
 * Failure handler that sets the remote sync observer to true; a null observer is skipped.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

internal class ChatRepoGetRemoteDataRoom3(
    private val remoteSyncObserver: MutableLiveData<Boolean>?,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        remoteSyncObserver?.value = true
    }
}
