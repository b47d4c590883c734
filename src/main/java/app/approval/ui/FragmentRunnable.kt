/*
 * Runnable whose effect depends on kind. With 0, it shows the empty-state group when items is
 * empty and hides it otherwise. Any other kind scrolls the selected-members list to the last index
 * of items.
 */
package app.approval.ui

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.functions.approval.NavigateTeamDetailFragment
import io.swit.functions.approval.SelectMemberTeamFragment

class FragmentRunnable(val fragment: BaseFragment, val items : List<Any>, val kind : Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 needs a NavigateTeamDetailFragment whose view contains emptyGroup, and other
            // kinds need a SelectMemberTeamFragment; the casts throw ClassCastException on a
            // mismatch.
            0 -> {
                val device = fragment as NavigateTeamDetailFragment
                val group = device.view?.findViewById<Group>(R.id.emptyGroup)!!
                group.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }

            else -> {
                val selectMember = fragment as SelectMemberTeamFragment
                val rvMembers = selectMember.view?.findViewById<RecyclerView>(R.id.rvSelectedMembers)
                rvMembers?.scrollToPosition(items.size - 1)
            }
        }
    }
}
