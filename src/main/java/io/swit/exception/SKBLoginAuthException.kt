/*
 * Login auth failure that wraps an SKB error result; toString joins its code, detail and message
 * with slashes.
 */
package io.swit.exception

import androidx.annotation.Keep
import io.swit.skb.SKBRepo

@Keep
class SKBLoginAuthException(
    val skbErrorResult: SKBRepo.SKBErrorResult,
): BaseException(SKBLoginAuthException::class.java.name) {
    override fun toString(): String {
        return "${skbErrorResult.code}/${skbErrorResult.detail}/${skbErrorResult.message}"
    }
}
