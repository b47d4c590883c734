package io.swit.functions.login.createpassword

import com.google.android.material.textfield.TextInputLayout
import io.swit.common.helpers.DialogHelper

/** Shows [message] as the error of [box] when the input is not valid, and clears it when it is. */
internal fun DialogHelper.showInputError(box: TextInputLayout, isValid: Boolean, message: String) {
    box.error = if (isValid) null else message
}
