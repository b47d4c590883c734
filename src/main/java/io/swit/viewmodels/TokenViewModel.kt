/*
 * Gives the UI access to token, password and two-factor requests backed by TokenRepo. Some methods
 * hand the repository result straight to a callback from the caller. The MFA and token-key methods
 * instead post their results to LiveData fields that screens observe. postValue works from any
 * thread, so those repository callbacks need not run on the main thread. Only
 * checkTokenForSelectCompany starts its own coroutine; every other method calls the repository
 * directly.
 */
package io.swit.viewmodels
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import io.swit.base.abstracts.BaseViewModel
import io.swit.base.database.model.AuthLogin
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TokenRepo
import kotlinx.coroutines.launch

class TokenViewModel constructor(private val tokenRepo: TokenRepo) : BaseViewModel() {

    /**
     * Receives every result from requestTokenKey.
     */
    val tokenKeyObserver = MutableLiveData<ResultState<AuthLogin>>()
    /**
     * Receives every result from requestMfa.
     */
    val mfaObserver = MutableLiveData<ResultState<AuthLogin>>()
    /**
     * Receives every result from registerMfa.
     */
    val registerMfaObserver = MutableLiveData<ResultState<AuthLogin>>()
    /**
     * Receives results from requestMfaInvalidate, filtered when autoLogout is set.
     */
    val mfaInvalidateObserver = MutableLiveData<ResultState<AuthLogin>>()

    fun checkTokenForSelectCompany(data: Company, callback: suspend (success: String?) -> Unit) {
        // The repository call runs in a coroutine on the dispatcher from Dispatchers.IO(), and the callback
        // is invoked from there.
        viewModelScope.launch(Dispatchers.IO) {
            tokenRepo.checkTokenForSelectCompany(data, callback)
        }
    }

    /**
     * cmpID and accessToken default to empty, and the callback is passed on to the repository
     * unchanged.
     */
    fun deleteFcmToken(
        token: String,
        cmpID: String = "",
        accessToken: String = "",
        callback: suspend (result: ResultState<Any>) -> Unit
    ) {
        tokenRepo.deleteFcmToken(token, cmpID, accessToken, callback)
    }

    fun findPassword(
        email: String,
        callback: (result: ResultState<String>) -> Unit
    ) {
        tokenRepo.findPassword(email, callback)
    }

    fun registerMfa(code: String, tokenKey: String) {
        tokenRepo.registerMfa(code, tokenKey) {
            registerMfaObserver.postValue(it)
        }
    }

    fun requestLoginToken(callback: (result: ResultState<String>) -> Unit) {
        // The result is forwarded to the caller's callback without being changed.
        tokenRepo.requestLoginToken { callback(it) }
    }

    fun requestMfa(tokenKey: String) {
        tokenRepo.requestMfa(tokenKey) {
            mfaObserver.postValue(it)
        }
    }

    fun requestMfaInvalidate(userID: String, autoLogout: Boolean) {
        tokenRepo.requestMfaInvalidate(userID, autoLogout) {
            // With autoLogout set, only a success and remote errors are posted (the two-factor page
            // falls back to its setup prompt on success), so other results stay off the observer.
            if (!autoLogout || it is ResultState.OnRemoteError || it is ResultState.OnSuccess) {
                mfaInvalidateObserver.postValue(it)
            }
        }
    }

    fun requestTokenKey(userID: String, password: String) {
        tokenRepo.requestTokenKey(userID, password) {
            tokenKeyObserver.postValue(it)
        }
    }
}
