/*
 * Reads and updates the account's notification settings through a REST API and saves each setting
 * the server returns into the local Room database. Each method builds a request through apiService
 * and passes it to requestAsync from BaseRepo. When the response carries a non-null body and data,
 * that record is stamped with User.currentUserID and inserted inside a database transaction.
 * getRemote does the insert through insertData on a job from JobRegistry, while the setters insert
 * inside their own response callback.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import app.dialog.JobRegistry
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class NotiSettingRepo : BaseRepo<NotiSettingRepo.ApiService>() {
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    interface ApiService : ActionHandler {
        @GET("api/v5/notification.setting")
        fun getAccountNotiSetting(): Call<SwitBaseResult<NotiSetting>>

        @POST("api/v5/notification.setting.mobile")
        fun setMobileSpecificMode(@Body setting: MobileNotiSettingBody): Call<SwitBaseResult<NotiSetting>>

        @POST("api/v5/notification.setting.donotdisturb")
        fun setNotiDailyDnd(@Body setting: DailySettingBody): Call<SwitBaseResult<NotiSetting>>

        @POST("api/v5/notification.setting.holiday")
        fun setNotiHoliday(@Body setting: HolidaySettingBody): Call<SwitBaseResult<NotiSetting>>

        /**
         * Same path as the GET above, but this POST sends a NotiSettingBody that names a setting
         * type and its new value.
         */
        @POST("api/v5/notification.setting")
        fun setNotiKeyword(@Body setting: NotiSettingBody): Call<SwitBaseResult<NotiSetting>>
    }

    /**
     * Does nothing when the body or its data is null. userID is assigned inside the launched job,
     * so it takes whichever user is current when the job runs, not when the response arrived.
     */
    private fun insertData(response: Response<SwitBaseResult<NotiSetting>>) {
        response.body()?.data?.let { data ->
            JobRegistry.launchIoJob {
                switAppDataBase.withTransaction {
                    data.userID = User.currentUserID
                    switAppDataBase.notiSettingDao().insert(data)
                }
            }
        }
    }


    /**
     * Failures and error codes are ignored, so the locally stored setting stays as it was when the
     * fetch fails.
     */
    fun getRemote() {
        requestAsync(
            { apiService.getAccountNotiSetting() },
            failure = {},
            onErrorCode = { _, _ -> }
        ) { response ->
            insertData(response)
        }
    }


    /**
     * Only isMobileSpecific and mobileMode are sent. The row stored afterwards is the server's
     * returned setting, not the argument.
     */
    fun setMobileSpecificNoti(setting: NotiSetting) {
        requestAsync(
            {
                apiService.setMobileSpecificMode(
                    MobileNotiSettingBody(
                        setting.isMobileSpecific,
                        setting.mobileMode
                    )
                )
            }
        ) { response ->
            response.body()?.data?.let { data ->
                switAppDataBase.withTransaction {
                    switAppDataBase.notiSettingDao().insert(data.apply { userID = User.currentUserID })
                }
            }
        }

    }

    /**
     * Sends dailyScheduleStart and dailyScheduleEnd unchanged as the stime and etime strings.
     */
    fun setNotiDailyDnd(notiSetting: NotiSetting) {
        requestAsync({
            apiService.setNotiDailyDnd(
                DailySettingBody(
                    notiSetting.dailyScheduleEnable,
                    notiSetting.dailyScheduleStart,
                    notiSetting.dailyScheduleEnd
                )
            )
        }) { response ->
            response.body()?.data?.let { data ->
                switAppDataBase.withTransaction {
                    switAppDataBase.notiSettingDao().insert(data.apply { userID = User.currentUserID })
                }
            }
        }
    }

    /**
     * Sends getHolidayEnable() as the checked flag together with the full holidaySetting object.
     */
    fun setNotiHoliday(notiSetting: NotiSetting) {
        requestAsync(
            {
                apiService.setNotiHoliday(
                    HolidaySettingBody(
                        notiSetting.getHolidayEnable(),
                        notiSetting.holidaySetting
                    )
                )
            }
        ) { response ->
            response.body()?.data?.let { data ->
                switAppDataBase.withTransaction {
                    switAppDataBase.notiSettingDao().insert(data.apply { userID = User.currentUserID })
                }
            }

        }
    }

    /**
     * The type is fixed to "keywords", so the keyword string passed in becomes the value.
     */
    fun setNotiKeyword(keyword: String) {
        requestAsync({
            apiService.setNotiKeyword(
                NotiSettingBody(
                    "keywords",
                    keyword
                )
            )
        }) { response ->
            response.body()?.data?.let { data ->
                switAppDataBase.withTransaction {
                    switAppDataBase.notiSettingDao().insert(data.apply { userID = User.currentUserID })
                }
            }

        }

    }

    data class DailySettingBody(
        val checked: Boolean,
        val stime: String,
        val etime: String
    )

    data class HolidaySettingBody(
        val checked: Boolean,
        val holidaySetting: HoliDaySettings
    )

    data class NotiSettingBody(val notiType: String, val value: String)

    data class MobileNotiSettingBody(
        val checked: Boolean,
        val value: String
    )
}
