/*
 * Exception pairing a private error code with a message passed to the base.
 */
package io.swit.exception

import androidx.annotation.Keep

@Keep
class CommonException(
    private val errorCode: Int,
    private val errorMessage: String,
): BaseException(errorMessage)
