/*
 * Leaves edit mode on the given fragment by calling its setEditMode extension with false.
 */
package io.swit.functions.channel.content

import io.swit.functions.channel.content.ContentFragment.Companion.setEditMode

internal class DisableBackCoroutine(
    private val fragment: ContentFragment,
) {
    suspend operator fun invoke() {
        fragment.setEditMode(false)
    }
}
