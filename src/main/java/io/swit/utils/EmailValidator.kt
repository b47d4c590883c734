package io.swit.utils

import android.util.Patterns

/** Checks of what the user types into sign-in and sign-up forms. */
object EmailValidator {

    fun isValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
