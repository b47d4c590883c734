/*
 * Reads notification settings from the local database as LiveData and passes remote loads and each
 * setting change to NotiSettingRepo. Each write starts its own coroutine on the IO dispatcher in
 * viewModelScope, so calls return at once and may finish in any order.
 */
package io.swit.viewmodels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.di.ViewModelNormalTemplate

import io.swit.base.database.model.NotiSetting
import io.swit.base.database.model.NotiSettingRepo
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.launch

class NotiSettingViewModel(val notiSettingRepo: NotiSettingRepo) : ViewModelNormalTemplate<NotiSetting, NotificationSettingData>() {

    /**
     * Read-only view of the repository's mutable error flow, so collectors can observe failures
     * but not emit into it.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = notiSettingRepo.errorHandlerLiveData.asSharedFlow()

    override suspend fun loadLocal(obj: NotificationSettingData): LiveData<ResultState<NotiSetting>> {
        // Each value the DAO emits is wrapped as a success; this mapping never yields an error
        // state, so failures reach the UI only through the error flow.
        return notiSettingRepo.switAppDataBase.notiSettingDao().getNotiSetting().map {
            ResultState.onSuccess(it)
        }
    }

    /**
     * Fetches the notification settings from the remote.
     *
     * @param obj Unused - kept to fulfill abstract contract
     * @param setting Unused, also
     */
    override fun loadRemote(obj: NotificationSettingData, setting: NotiSetting?) {
        // Nothing is returned to the caller, and the coroutine is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            notiSettingRepo.getRemote()
        }
    }

    fun putKeyword(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            notiSettingRepo.setNotiKeyword(keyword)
        }
    }

    fun saveDailySetting(notiSetting: NotiSetting) {
        viewModelScope.launch(Dispatchers.IO) {
            notiSettingRepo.setNotiDailyDnd(notiSetting)
        }
    }

    fun saveWeeklySetting(notiSetting: NotiSetting) {
        viewModelScope.launch(Dispatchers.IO) {
            notiSettingRepo.setNotiHoliday(notiSetting)
        }
    }

    /**
     * Toggle one of the "mobile specific" settings.
     */
    fun toggleMobileSetting(setting: NotiSetting) {
        viewModelScope.launch(Dispatchers.IO) {
            notiSettingRepo.setMobileSpecificNoti(setting)
        }
    }
}
