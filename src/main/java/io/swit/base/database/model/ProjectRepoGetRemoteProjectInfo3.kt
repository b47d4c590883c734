/*
 * Sets code and message on errorObserver, a null message becoming empty; nothing happens when the
 * observer is null.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

fun getRemoteProjectInfo3(errorObserver: MutableLiveData<Pair<Int, String>>?): (Int, String?) -> Unit {
    return { code, msg -> errorObserver?.setValue(code to (msg ?: "")) }
}
