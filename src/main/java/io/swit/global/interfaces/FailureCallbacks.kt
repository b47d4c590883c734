package io.swit.global.interfaces

/** Error callbacks of a presenter's screen: a server error code, or a local failure. */
interface FailureCallbacks {
    fun onFailure(t: Throwable)

    fun onError(code: Int, message: String?, data: Any?)
}
