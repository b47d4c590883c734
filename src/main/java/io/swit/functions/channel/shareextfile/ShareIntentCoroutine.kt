package io.swit.functions.channel.shareextfile

import android.content.Intent

/**
 * Body of the coroutine launched by ShareExternalFileFragment's setShareIntent.
 */
class ShareIntentCoroutine(
        private val fragment: ShareExternalFileFragment,
        private val intent: Intent
) {
    suspend fun run() {
        // Suspends until the fragment has processed the shared intent.
        fragment.handleIntent(intent)
    }
}
