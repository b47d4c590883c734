package io.swit.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserNotiSetting
import io.swit.base.database.model.UserNotiSettingRepo
import io.swit.base.database.model.ViewFlowEntity
import app.di.ViewModelNormalTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserNotiSettingViewModel(val userNotiSettingRepo: UserNotiSettingRepo) :
        ViewModelNormalTemplate<UserNotiSetting?, ViewFlowEntity>() {
    override fun loadRemote(obj: ViewFlowEntity, lastItem: UserNotiSetting?) {
        // Runs on the IO dispatcher and is cancelled when the view model is cleared. The result is
        // not returned here.
        viewModelScope.launch(Dispatchers.IO) {
            userNotiSettingRepo.getRemote()
        }

    }

    fun toggleAllNotiCheck(notiSetting: UserNotiSetting, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            userNotiSettingRepo.update(notiSetting, type)
        }

    }

    override suspend fun loadLocal(keyword: ViewFlowEntity): LiveData<ResultState<UserNotiSetting?>> {
        // Reads straight from the local database DAO rather than the remote call. Every emitted
        // row is wrapped as a success, so this LiveData never carries an error state; until the
        // first remote answer is stored there is no row and null is emitted. The keyword
        // argument is ignored.
        return userNotiSettingRepo.switAppDataBase.userNotiSettingDao().getUserNotiSetting().map { data ->
            ResultState.onSuccess(data)

        }
    }

    /**
     * Starts empty and is never set in this class.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = MutableSharedFlow()
}
