/*
 * Calls toggleEditPanel(false) on the given fragment each time it is invoked.
 */
package io.swit.functions.channel.content

internal class EnableBackCoroutine(
    private val fragment: ContentFragment,
) {
    suspend operator fun invoke() {
        fragment.toggleEditPanel(false)
    }
}
