/*
 * Switches the chat screen from its loading skeleton to the message list, then decides whether the
 * loading spinner stays. It must run while the fragment has a view.
 */
package io.swit.functions.channel.chat

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.progressindicator.CircularProgressIndicator
import io.swit.R

/**
 * Hides the loading skeleton, shows the message list and updates the loading indicator.
 */
internal class SkeletonVisibilityUpdater(private val fragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        // Each `!!` here throws if the fragment has no view or the layout lacks this id.
        fragment.view?.findViewById<ConstraintLayout>(R.id.chatSkeletonLay)!!.visibility = View.GONE
        // The shimmer is stopped as well as hidden, so the animation does not keep running behind
        // the list.
        fragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_empty_channel_view)!!.stopShimmer()
        fragment.view?.findViewById<RecyclerView>(R.id.chatRecyclerView)!!.visibility = View.VISIBLE
        
        // A missing spinner is skipped quietly, unlike the views above.
        fragment.view?.findViewById<CircularProgressIndicator>(R.id.progress_bar_loading_chat)?.apply {
            // The first check reads back the GONE set above. For example, with isRemoteDone false,
            // shouldShowTutorial true and sequence empty, the spinner is VISIBLE; any one of these
            // different gives GONE.
            visibility = if (fragment.view?.findViewById<ConstraintLayout>(R.id.chatSkeletonLay)!!.visibility == View.GONE &&
                !fragment.chatModel.isRemoteDone &&
                fragment.shouldShowTutorial() &&
                fragment.sequence.isEmpty()
            ) View.VISIBLE else View.GONE
        }
    }
}
