/*
 * Exception signalling that a TokTok login is needed, with its class name as the message.
 */
package io.swit.exception

import androidx.annotation.Keep

@Keep
class SKBNeedTokTokLoginException: BaseException(SKBNeedTokTokLoginException::class.java.name)
