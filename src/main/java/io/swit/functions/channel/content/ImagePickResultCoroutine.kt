/*
 * Passes the image picker's result intent, which may be null, to the same handlePickedIntent.
 */
package io.swit.functions.channel.content

import android.content.Intent

internal suspend fun imagePickResultCoroutine(fragment: WriteContentFragment, intent: Intent?) {
    WriteContentFragment.handlePickedIntent(fragment, intent)
}
