/*
 * After a 100 ms delay, switches to the main thread and shows the keyboard for the editor found in
 * the fragment's container.
 */
package io.swit.functions.channel.chat

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ChatFragment.setToolboxStatusCoroutine() {
    delay(100)
    withContext(Dispatchers.Main) {
        showKeyboard(container.findViewById<QuillEditor>(R.id.edit_text))
    }
}
