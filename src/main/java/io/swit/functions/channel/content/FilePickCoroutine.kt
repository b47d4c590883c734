/*
 * Suspends while ContentFragment.processPickedUris handles the picked-file Intent for this
 * fragment.
 */
package io.swit.functions.channel.content

import android.content.Intent

class FilePickCoroutine(
    private val fragment: ContentFragment,
    private val intent: Intent
) {
    suspend operator fun invoke() {
        ContentFragment.processPickedUris(fragment, intent)
    }
}
