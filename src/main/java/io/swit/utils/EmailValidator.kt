package io.swit.utils

import android.text.InputFilter
import android.util.Patterns
import app.utils.InputRules
import io.swit.R

/** Checks of what the user types into sign-in and sign-up forms. */
object EmailValidator {

    fun isValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** Whether [password] is strong enough, with the message shown under the field when it is not. */
    fun validatePassword(password: String): Pair<Boolean, Int> =
        InputRules.isStrongPassword(password) to R.string.strong_password_desc

    /** Name fields: runs of spaces are typed as one. */
    fun nameFilter(): InputFilter = InputRules.spaceFilter

    /** Name fields: the marks and symbols a name may not hold are not typed. */
    fun specialCharFilter(): InputFilter = InputRules.extraFilter
}
