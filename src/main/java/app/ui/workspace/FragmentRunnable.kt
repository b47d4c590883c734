package app.ui.workspace

import androidx.recyclerview.widget.RecyclerView
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.workspace.WorkspaceAddMemberConfirmFragment
import io.swit.functions.workspace.WorkspaceAddMemberSelectDetailFragment

/**
 * Kind decides which fragment type the cast expects; a mismatch throws ClassCastException.
 */
internal class FragmentRunnable(private val kind: Int, val fragment: BaseFragment) : Runnable
{
    override fun run()
    {
        when (kind) {
            // Adds the adapter's projects whose ids are already selected
            0 -> (fragment as WorkspaceAddMemberSelectDetailFragment).run { (projectAdapter.currentList?.filter { selectedIds.contains(it.prjID) } ?: emptyList()).let { selectedProjects.addAll(it); projectAdapter.notifyDataSetChanged() } }
            // Scrolls the list back to the top when the view still exists
            else -> (fragment as WorkspaceAddMemberConfirmFragment).run { view?.findViewById<RecyclerView>(2131363869)?.scrollToPosition(0) }
        }
    }
}
