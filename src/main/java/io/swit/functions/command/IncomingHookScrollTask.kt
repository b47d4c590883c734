/*
 * Scrolls the hook list to the preselected hook, once, on the first load with a selection.
 */
package io.swit.functions.command

import io.swit.R
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.IncomingHook

internal class IncomingHookScrollTask(
    private val fragment: IncomingHookFragment,
    private val list: List<IncomingHook>,
) : Runnable {
    override fun run() {
        if (IncomingHookFragment.isFirstLoad(fragment) && !fragment.selectedHookId.isBlank()) {
            // Marked before the lookup, so a missing hook also ends the first-load scroll.
            IncomingHookFragment.markLoaded(fragment)
            val pos = list.indexOfFirst { hook -> hook.id == fragment.selectedHookId }
            // -1 means the id is not in this list.
            if (pos == -1) return
            fragment.requireView().findViewById<RecyclerView>(R.id.hook_list).smoothScrollToPosition(pos)
        }
    }
}
