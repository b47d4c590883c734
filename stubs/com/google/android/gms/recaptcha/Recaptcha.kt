// Stand-in for Play services reCAPTCHA (com.google.android.gms.recaptcha, not served here): a sign-in check that
// cannot be had, so the client never hands out a handle; closing one succeeds.
package com.google.android.gms.recaptcha

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaHandle

class RecaptchaClient internal constructor() {
    fun init(): Task<RecaptchaHandle> = Tasks.forException(UnsupportedOperationException("reCAPTCHA is not available"))

    fun close(handle: RecaptchaHandle): Task<Boolean> = Tasks.forResult(true)
}

object Recaptcha {
    @JvmStatic
    fun getClient(context: Context): RecaptchaClient = RecaptchaClient()
}
