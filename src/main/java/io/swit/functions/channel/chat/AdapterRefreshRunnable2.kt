/*
 * Moves the fragment's chatName into selectedIds and clears it, updates the switch button, enters
 * convert mode, then redraws the whole list adapter.
 */
package io.swit.functions.channel.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdapterRefreshRunnable2(private val fragment: ChatFragment) : Runnable {

    override fun run() {
        fragment.selectedIds.add(fragment.chatName)
        fragment.chatName = ""
        fragment.updateSwitchButton(true)
        fragment.enterConvertMode()

        (fragment.view?.findViewById<View>(2131362506) as RecyclerView).adapter?.notifyDataSetChanged()
    }
}
