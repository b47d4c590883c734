/*
 * Sends the new password together with the reset key through UserRepo. The reply arrives as a
 * ResultState and becomes one of three listener calls, each posted to the main thread.
 */
package io.swit.functions.login.createpassword

import android.os.Handler
import android.os.Looper
import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserRepo
import io.swit.functions.login.PasswordResultListener
import org.koin.core.context.GlobalContext

/** Sets the new password with the reset "key" and reports the outcome to the attached screen on the main thread. */
class PasswordPresenter : BasePresenter() {
    /**
     * Looked up from Koin on first use, not when the presenter is created.
     */
    private val userRepo: UserRepo by lazy { GlobalContext.get().get<UserRepo>() }

    fun changePassword(password: String, key: String) {
        userRepo.requestCreatePassword(password, key) { result ->
            Handler(Looper.getMainLooper()).post {
                // The view is read inside the posted block, so a screen detached before the reply
                // arrives gets no call.
                val listener = view as? PasswordResultListener ?: return@post
                when (result) {
                    is ResultState.OnSuccess -> listener.onPasswordChanged()
                    is ResultState.OnRemoteError -> listener.onError(result.code, result.msg, null)
                    is ResultState.OnFail -> listener.onFailure(result.throwable)
                }
            }
        }
    }
}
