/*
 * Invoked with a BaseRepo, builds the Retrofit Call that fetches the custom emoji list. It passes
 * the caller's sort, name filter and offset, plus a UTC-formatted time taken from the last stored
 * view flow.
 */
package io.swit.base.database.model

import app.utils.DateHelper
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import java.util.Date

class CmpEmojiListRequest(private val sortFiled : String,
                          private val sortOrder : String,
                          private val name : String,
                          private val offset : String) :
    (BaseRepo<EmojiRepo.ApiService>) -> Call<SwitBaseResult<CustomEmojiResult>> {

    override fun invoke(requestAsync: BaseRepo<EmojiRepo.ApiService>): Call<SwitBaseResult<CustomEmojiResult>> {
        // view flow type 4 holds the timestamp of the last emoji sync
        val lastViewFlow = requestAsync.switAppDataBase.viewFlowDao().getNullableLastViewFlow(4)
        // With no stored view flow, the time falls back to 0L, the epoch.
        val lastTimeStamp = if (lastViewFlow == null) 0L else lastViewFlow.emojiTimestamp

        return requestAsync.apiService.getCmpEmojiList(sortFiled, sortOrder,
            DateHelper.instance.formatUtc(Date(lastTimeStamp), 2), name, offset)
    }

}
