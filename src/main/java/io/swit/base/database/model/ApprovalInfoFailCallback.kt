package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

/**
 * Function 類別：取得簽核資訊「請求失敗」時的回調。
 *
 * 作用：將 [remoteError] 的 value 設為 [ResultState.OnFail(it)]。
 *
 * @param remoteError 錯誤狀態用 LiveData，請求失敗時會收到 OnFail
 */
private class ApprovalInfoFailCallback(
    private val remoteError: MutableLiveData<ResultState<Any?>>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // LiveData.value must be set on the main thread, so this callback has to run there.
        remoteError.value = ResultState.OnFail(it)
    }
}
