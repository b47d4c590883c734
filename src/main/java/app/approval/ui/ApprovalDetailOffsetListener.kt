package app.approval.ui

import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import io.swit.R
import io.swit.functions.approval.ApprovalDetailFragment

class ApprovalDetailOffsetListener(val fragment: ApprovalDetailFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val unsetState = ApprovalDetailFragment.unsetState
        val tvTitleToolbar =
                fragment.view?.findViewById<TextView>(R.id.tvTitleToolbar)
        tvTitleToolbar?.let {
            // Gives 0 when the bar is fully expanded and 1 when y reaches minus totalScrollRange, fading the
            // title in as it collapses.
            tvTitleToolbar.alpha = appBarLayout.y / appBarLayout.totalScrollRange * -1f
        }
    }
}
