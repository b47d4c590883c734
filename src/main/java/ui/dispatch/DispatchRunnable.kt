/*
 * One Runnable that runs one of five actions, chosen by selector. Each action casts receiver and
 * payload to its own types. A pairing that does not match the selector throws ClassCastException
 * when run is called.
 */
package ui.dispatch

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.p_2
import app.select.base.SelectAdapter
import io.swit.base.customviews.builder.adapter.AttachComponentAdapter
import io.swit.base.customviews.builder.container.AttachContainer
import kotlin.jvm.internal.Ref
import sdk.pendo.io.views.custom.videoplayer.PendoYoutubePlayer

class DispatchRunnable(private val receiver: Any, private val payload: Any, private val selector: Int) : Runnable {
    override fun run() {
        // Selectors 0 to 3 each name one action; every other value, including negatives, falls
        // through to the last branch, which needs a String payload.
        when (selector) {
            0 -> p_2.a(receiver as p_2, payload as Array<View>)
            1 -> AttachContainer.trimVisibleElements(receiver as AttachContainer, payload as AttachComponentAdapter)
            2 -> {
                // Both are Kotlin Ref.ObjectRef holders: the receiver's element must be a TextView
                // and the payload's element a CharSequence, which becomes that view's text.
                val editPwd = receiver as Ref.ObjectRef<*>
                val passwordText = payload as Ref.ObjectRef<*>
                (editPwd.element as TextView).setText(passwordText.element as CharSequence)
            }
            3 -> {
                // Toggles the given item inside the adapter; the payload must be that adapter's
                // SelectableItem.
                val adapter = receiver as SelectAdapter
                val selectItem = payload as SelectAdapter.SelectableItem
                adapter.toggleItem(selectItem)
            }
            else -> PendoYoutubePlayer.a(receiver as PendoYoutubePlayer, payload as String)
        }
    }
}
