/*
 * Builds a live list of direct-message channels in one workspace matching a keyword, fed to the
 * mediator by a single observer with its own holder.
 */
package io.swit.base.database.model

import androidx.lifecycle.MediatorLiveData
import app.utils.toLikePattern
import kotlin.jvm.internal.Ref

fun ChannelRepo.loadOnlyDMs(
    wsID: String,
    searchKeyword: String,
    extendedMap: Map<String, Boolean>,
): MediatorLiveData<List<Any?>?> {
    val existedDMs = switAppDataBase.channelDao().searchDMsByWsID(wsID, searchKeyword.toLikePattern())
    return MediatorLiveData<List<Any?>?>().apply {
        val dmList = Ref.ObjectRef<List<Channel>?>()
        addSource(existedDMs, OnlyDMsObserver(dmList, this, this@loadOnlyDMs, extendedMap))
    }
}
