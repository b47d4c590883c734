/*
 * Runnable that adds the fragment's current chatName to selectedIds, clears chatName, turns the
 * switch button off, enters convert mode and redraws the whole chat list if it has an adapter.
 */
package io.swit.functions.channel.chat

import androidx.recyclerview.widget.RecyclerView

private class AdapterRefreshRunnable(private val fragment: ChatFragment) : Runnable {
        override fun run() {
            with(fragment) {
                selectedIds.add(chatName)
                chatName = ""
                updateSwitchButton(false)
                enterConvertMode()
                requireView().findViewById<RecyclerView>(2131362506).adapter?.notifyDataSetChanged()
            }
        }
    }
