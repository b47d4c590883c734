package io.swit.functions.channel.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.whenStarted
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.R

/**
 * Once the fragment is at least started, shows the loading panel then forwards to `callback`.
 */
internal suspend fun progressThenInvokeCoroutine(
    fragment: ContentFragment,
    callback: () -> Unit
) {
    // The callback runs only after loading is shown, and only once the fragment is started.
    fragment.whenStarted {
        fragment.showLoading()
        callback()
    }
}

// The loading panel that HideLoadingRunnable hides again: shown, with its shimmer started.
private fun ContentFragment.showLoading() {
    view?.findViewById<ConstraintLayout>(R.id.msgLoadingView)?.visibility = View.VISIBLE
    view?.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.startShimmer()
}
