/*
 * Exception with the same shape for a missing login app, carrying SKB app entries.
 */
package io.swit.exception

import androidx.annotation.Keep
import io.swit.skb.SKBRepo

@Keep
class SKBNotInstalledLoginAppException(
    val skbApps: ArrayList<SKBRepo.SkbApp>,
): BaseException(SKBNotInstalledLoginAppException::class.java.name)
