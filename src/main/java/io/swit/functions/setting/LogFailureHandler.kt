/*
 * Failure callback that takes a throwable and builds a prefixed text from its message.
 */
package io.swit.functions.setting

internal object LogFailureHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ("MeetUs Failure : " + throwable.message)
    }
}
