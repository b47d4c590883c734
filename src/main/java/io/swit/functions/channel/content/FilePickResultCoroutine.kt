/*
 * Passes the file picker's result intent, which may be null, to handlePickedIntent.
 */
package io.swit.functions.channel.content

import android.content.Intent

internal suspend fun filePickResultCoroutine(fragment: WriteContentFragment, intent: Intent?) {
    WriteContentFragment.handlePickedIntent(fragment, intent)
}
