/*
 * Suspend callback that hands the picked-image result intent to the fragment's processPickedUris.
 */
package io.swit.functions.channel.content

import android.content.Intent

class ImagePickResultHandler internal constructor(
    private val target: ContentFragment,
    private val binding: Intent,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ContentFragment.processPickedUris(target, binding)
    }
}
