package io.swit.base.database.model
import retrofit2.Response

import io.swit.viewmodels.NotiResultData

import util.ListDiffUtil

/**
 * Stores a fetched page, deleting stored notifications in the page's range that the server no
 * longer returned.
 */
internal suspend fun NotiRepo.saveNotiRemote(
    response: Response<SwitBaseResult<NotiResult>>,
    callback : (ResultState<Any>) -> Unit,
    type : String,
    wsID : String,
    lastItem: ComposedNoti?
) {
    val data : List<NotiData> = response.body()?.data?.items ?: listOf()
    val realData : MutableList<NotiData> = mutableListOf()
    data.forEach {
        // Non-premium companies take the requested wsID for every item.
        it.wsID = when (Company.isPremium()) {
            false -> { wsID }
            // premium: the wsID comes from refData::path::wsID
            true -> { it.refData.path.wsID }
        }
        realData.add(it)
    }

    val dao = switAppDataBase.notiDao()

    var deleteRes = mutableListOf<NotiData>()
    // no lastItem: compare against all stored notifications of this type
    if (lastItem == null) {
        deleteRes = dao.getAllNotifications(type == "read").toMutableList()
    } else {
        // lastItem given: compare against stored notifications between the last received item and lastItem
        if (realData.isNotEmpty()) {
            // Range runs from the oldest received item's date to lastItem's date, so it assumes
            // items arrive newest first and lastItem.noti is non-null.
            deleteRes = dao.getBetweenNotifications(type == "read", realData[realData.size - 1].date, lastItem.noti!!.date).toMutableList()
        }
    }

    // Stored rows absent from the response are removed; with an empty later page nothing is
    // deleted.
    val difference = ListDiffUtil.difference(deleteRes, realData)
    if (difference.isNotEmpty()) {
        dao.deleteWithSubList(*difference.toTypedArray())
    }

    dao.insertWithSubList(*realData.toTypedArray())

    // The flag reports whether this page had items, which tells the caller whether more pages may
    // exist.
    callback(
        ResultState.onSuccess(NotiResultData(type, realData.isNotEmpty()))
    )
}
