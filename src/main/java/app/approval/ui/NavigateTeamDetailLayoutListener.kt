/*
 * One-shot layout listener that pads the bottom of the members list by the select button's
 * measured height plus a dimension resource.
 */
package app.approval.ui

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.approval.NavigateTeamDetailFragment

class NavigateTeamDetailLayoutListener(private val fragment: NavigateTeamDetailFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Removing itself first makes this run only once, and waiting for a layout callback
        // ensures the button's measuredHeight has been computed.
        v.removeOnLayoutChangeListener(this)
        val btnSelect = fragment.view?.findViewById<Button>(R.id.btnSelect)!!
        val recyclerView = fragment.view?.findViewById<RecyclerView>(R.id.rvMembers)!!
        val padding = btnSelect.measuredHeight + fragment.resources.getDimension(2131165382).toInt()
        recyclerView.setPadding(0, 0, 0, padding)
    }
}
