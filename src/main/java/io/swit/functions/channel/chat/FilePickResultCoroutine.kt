/*
 * A suspend wrapper that passes a result intent to the fragment's handleSelectedUris.
 */
package io.swit.functions.channel.chat

import android.content.Intent

internal suspend fun FilePickResultCoroutine(fragment: ChatFragment, intent: Intent) {
    fragment.handleSelectedUris(intent)
}
