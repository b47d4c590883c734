/*
 * Exception for a denied phone permission, with its class name as the message.
 */
package io.swit.exception

import androidx.annotation.Keep

@Keep
class SKBPhonePermissionDeniedException: BaseException(SKBPhonePermissionDeniedException::class.java.name)
