package app.approval.ui

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.R
import io.swit.functions.approval.NavigateTeamFragment

// Pads the bottom of the team list by the button height plus a margin once the layout is known
class NavigateTeamLayoutListener(private val fragment: NavigateTeamFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed first so the padding is set only once, on the first layout, and a padding change
        // cannot trigger this listener again.
        view.removeOnLayoutChangeListener(this)
        // Needs the fragment view, the recycler and the button; a missing one throws here.
        // Example: a 120px button plus a 48px margin gives 168px bottom padding.
        fragment.view?.findViewById<RecyclerView>(R.id.approvalRecycler_NT)!!.setPadding(0, 0, 0, fragment.view?.findViewById<Button>(R.id.createApproval_NT)!!.measuredHeight + fragment.resources.getDimension(R.dimen.padding_vertical).toInt())
    }
}
