/*
 * On a click, when the chat's isValviDexChannel flag is set, this clicks the button with the given
 * ID inside the bound view in code; otherwise it does nothing.
 */
package io.swit.functions.channel.content

import android.view.View
import android.widget.Button
import io.swit.base.database.model.UserChat
import kotlinx.coroutines.CoroutineScope

class ValviDexChannelClickHandler internal constructor(
    private val target: UserChat,
    private val binding: View,
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, clickedView: View) {
        if (target.isValviDexChannel) {
            // If that button is not found, nothing happens.
            binding.findViewById<Button>(2131364036)?.callOnClick()
        }
    }
}
