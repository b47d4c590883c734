/*
 * Passes each text string it receives to the fragment's updateSendButton.
 */
package io.swit.functions.channel.options

class ShareMessageTextHandler(private val fragment: ShareMessageFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.updateSendButton(it)
    }
}
