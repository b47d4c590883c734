/*
 * Keeps the user's DM notification settings in sync between the server and the local Room
 * database. getRemote fetches the current settings, and update posts one group of changes chosen
 * by a type code. Both pass each successful response to insertData, which writes the returned
 * settings into the database. No method returns the settings directly, so callers read the stored
 * result from the database after the write finishes.
 */
package io.swit.base.database.model

import android.util.Log
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.common.helpers.CoroutineLauncher
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class UserNotiSettingRepo : BaseRepo<UserNotiSettingRepo.ApiService>() {
    /**
     * Five of the six calls post to the same update path; the type of the body decides which group
     * of settings changes.
     */
    interface ApiService: ActionHandler {

        @GET("/v5/dm.setting.info")
        fun getNotiSettingInfo() : Call<SwitBaseResult<UserNotiSetting>>

        @POST("/v5/dm.setting.update")
        fun toggleDmSettingInfo(@Body body: DmSettingInfo) : Call<SwitBaseResult<UserNotiSetting>>

        @POST("/v5/dm.setting.update")
        fun settingMentionInfo(@Body body: MentionSettingInfo) : Call<SwitBaseResult<UserNotiSetting>>

        @POST("/v5/dm.setting.update")
        fun settingPushInfo(@Body body: PushSettingInfo) : Call<SwitBaseResult<UserNotiSetting>>

        @POST("/v5/dm.setting.update")
        fun updateNotiSetting(@Body body: JSONObject) : Call<JSONObject>

        @POST("/v5/dm.setting.update")
        fun settingDmWlbInfo(@Body body: DmWlbSettingInfo) : Call<SwitBaseResult<UserNotiSetting>>

    }

    override fun ApiClass() = ApiService::class.java

    /**
     * If the response has no body or its data is null, nothing is stored.
     */
    private fun insertData(it: Response<SwitBaseResult<UserNotiSetting>>) {
        it.body()?.data?.let {
            // The insert is launched on a shared scope inside a Room transaction, so this method
            // returns before the row is written.
            CoroutineLauncher.scope.launch {
                switAppDataBase.withTransaction {
                    switAppDataBase.userNotiSettingDao().insert(it)
                }
            }
        }
    }

    fun getRemote() {
        // On failure or an error code, the result is only logged and the database is left
        // unchanged.
        requestAsync(
            { apiService.getNotiSettingInfo() },
            failure = { logv("dana CommonNotiSettingFragment failure $it") },
            onErrorCode = { code, message -> logv("dana CommonNotiSettingFragment onErrorCode $code $message") }
        ) { insertData(it) }
    }

    /**
     * type
     * 0 on/off
     * 1 mention
     * 2 push
     * 3 WorkingTime
     */
    fun update(userNotiSetting: UserNotiSetting, type: Int) {
        // Any type other than 0 to 3 sends no request.
        when(type) {
            0 -> {
                // Sends the inverse of the current state, so a setting where isAllNotiOn() is true
                // sends false.
                requestAsync(
                    { apiService.toggleDmSettingInfo(DmSettingInfo(DmSettingContent(!userNotiSetting.isAllNotiOn()))) },
                    failure = { logv("dana fun update $it") },
                    onErrorCode = { code, message -> logv("dana fun update $code $message") }
                ) { insertData(it) }
            }
            1 -> {
                // mentionSettingResult must be non-null here, or building the body throws before
                // any request is made.
                requestAsync(
                    { apiService.settingMentionInfo(MentionSettingInfo(MentionSettingContent(userNotiSetting.mentionSettingResult!!.type))) },
                    failure = { logv("dana fun update $it") },
                    onErrorCode = { code, message -> logv("dana fun update $code $message") }
                ) { insertData(it) }
            }
            2 -> {
                // Sends the mobile push checked flag and push type together.
                requestAsync(
                    { apiService.settingPushInfo(PushSettingInfo(PushSettingContent(userNotiSetting.pushSettingResult.mobileSettingChecked, userNotiSetting.pushSettingResult.mobileSettingType))) },
                    failure = { logv("dana fun update $it") },
                    onErrorCode = { code, message -> logv("dana fun update $code $message") }
                ) { logv("dana result ${it.body()?.data?.pushSettingResult}"); insertData(it) }
            }
            3 -> {
                // The working-time flag and its from and to values are read from
                // pushSettingResult, not from a separate field.
                requestAsync(
                    { apiService.settingDmWlbInfo(DmWlbSettingInfo(DmWlbSettingContent(userNotiSetting.pushSettingResult.wlbModeChecked, userNotiSetting.pushSettingResult.wlbModeFrom, userNotiSetting.pushSettingResult.wlbModeTo))) },
                    failure = { logv("milo fun update $it") },
                    onErrorCode = { code, message -> logv("milo fun update $code $message") }
                ) { insertData(it) }
            }
        }
    }

    private fun logv(msg: String) = Log.v("UserNotiSettingRepo", msg)
}
