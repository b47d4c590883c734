/*
 * Exception for a network failure during SKB login, using its class name as the message.
 */
package io.swit.exception

import androidx.annotation.Keep

@Keep
class SKBLoginNetworkException: BaseException(SKBLoginNetworkException::class.java.name)
