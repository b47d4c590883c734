/*
 * Waits 200 ms, then runs UiResetCoroutine on the main dispatcher so the fragment leaves edit
 * mode, whatever dispatcher the caller started on.
 */
package io.swit.functions.channel.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedUiResetCoroutine(private val fragment: ChatFragment) {
    suspend operator fun invoke() {
        // Wait briefly before resetting the UI
        delay(200)
        
        withContext(Dispatchers.Main) {
            val uiResetOperation = UiResetCoroutine(fragment)
            uiResetOperation.invoke()
        }
    }
}
