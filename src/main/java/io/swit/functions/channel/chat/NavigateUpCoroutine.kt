/*
 * A suspend wrapper that calls the fragment's navigateUp and does nothing else.
 */
package io.swit.functions.channel.chat

internal suspend fun NavigateUpCoroutine(fragment: ChatFragment) {
    fragment.navigateUp()
}
