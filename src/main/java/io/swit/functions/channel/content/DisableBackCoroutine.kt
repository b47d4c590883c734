package io.swit.functions.channel.content

internal class DisableBackCoroutine(
    private val fragment: ContentFragment,
) {
    /**
     * Leaves edit mode and changes nothing else.
     */
    suspend operator fun invoke() {
        fragment.setEditMode(false)
    }
}
