/*
 * Builds a throwable handler that sets the remote-sync flag to true and ignores the throwable.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

fun GetRemoteDataRemoteSyncDone(remoteSyncObserver: MutableLiveData<Boolean>?): (throwable: Throwable) -> Unit {
    return {
        remoteSyncObserver?.value = true
    }
}
