/*
 * Exception carrying SKB app entries for the case where no file viewer app is installed.
 */
package io.swit.exception

import androidx.annotation.Keep
import io.swit.skb.SKBRepo

@Keep
class SKBNotInstalledFileViewerAppException(
    val skbApps: ArrayList<SKBRepo.SkbApp>,
): BaseException(SKBNotInstalledFileViewerAppException::class.java.name)
