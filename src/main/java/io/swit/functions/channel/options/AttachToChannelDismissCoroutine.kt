/*
 * Suspending touch callback that dismisses the popup window obtained through popupWindowOf,
 * whichever view or event triggered it.
 */
package io.swit.functions.channel.options

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

class AttachToChannelDismissCoroutine(private val fragment: AttachToChannelFragment) {
    suspend operator fun invoke(scope: CoroutineScope, view: View, event: MotionEvent) {
        AttachToChannelFragment.popupWindowOf(fragment).dismiss()
    }
}
