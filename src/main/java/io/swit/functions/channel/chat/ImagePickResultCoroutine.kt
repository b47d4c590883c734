/*
 * A suspend wrapper that hands a result intent to the fragment's handleSelectedUris.
 */
package io.swit.functions.channel.chat

import android.content.Intent

internal suspend fun ImagePickResultCoroutine(fragment: ChatFragment, intent: Intent) {
    fragment.handleSelectedUris(intent)
}
