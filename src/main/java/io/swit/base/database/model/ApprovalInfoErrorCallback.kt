package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData

/**
 * Function 類別：取得簽核資訊「伺服器錯誤」時的回調。
 *
 * 作用：將 [remoteError] 的 value 設為 [ResultState.OnRemoteError(i, s)]，即 API 回傳的錯誤碼與錯誤訊息。
 *
 * @param remoteError 錯誤狀態用 LiveData，伺服器錯誤時會收到 OnRemoteError(code, message)
 */
private class ApprovalInfoErrorCallback(
    private val remoteError: MutableLiveData<ResultState<Any?>>
) : (Int, String?) -> Unit {

    override fun invoke(i: Int, s: String?) {
        // Both server errors and failures go into the same LiveData; a null message is stored as
        // "".
        remoteError.value = ResultState.OnRemoteError(i, s ?: "")
    }
}
