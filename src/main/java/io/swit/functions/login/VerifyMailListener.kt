package io.swit.functions.login

/** The verify-mail screen: told when the verification mail went out again, or why it did not. */
interface VerifyMailListener {
    fun resendVerifyMail()

    fun onErrorCode(errorCode: Int, errorDesc: String?, extraData: Any?)

    fun onFailure(t: Throwable)
}
