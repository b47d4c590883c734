/*
 * Open base exception that carries a message and is kept by @Keep from shrinking and renaming.
 */
package io.swit.exception

import androidx.annotation.Keep

@Keep
open class BaseException(
    message: String
): Exception(message)
