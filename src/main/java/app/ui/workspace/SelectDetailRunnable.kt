package app.ui.workspace

import androidx.recyclerview.widget.RecyclerView
import io.swit.functions.workspace.WorkspaceAddMemberSelectDetailFragment

/**
 * Posted task whose behaviour depends on kind.
 */
internal class SelectDetailRunnable(private val kind: Int, val fragment: WorkspaceAddMemberSelectDetailFragment) : Runnable
{
    override fun run()
    {
        when (kind) {
            // Adds the adapter's channels whose ids are already selected
            0 -> fragment.run { (channelAdapter.currentList?.filter { selectedIds.contains(it.chID) } ?: emptyList()).let { selectedChannels.addAll(it); channelAdapter.notifyDataSetChanged() } }
            // Scrolls the chip list to its last chip
            else -> fragment.run { requireView().findViewById<RecyclerView>(2131362567).scrollToPosition(chipAdapter.currentList.size - 1) }
        }
    }
}
