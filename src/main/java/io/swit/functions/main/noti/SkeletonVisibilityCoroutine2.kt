package io.swit.functions.main.noti

import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * Starts or stops the skeleton shimmer and switches the views between the
 * skeleton and the content state.
 */
internal class SkeletonVisibilityCoroutine2(
    private val visible: Boolean,
    private val fragment: NotificationFragment,
) {
    operator fun invoke() {
        val binding = fragment.getBindingOf()
        // c starts the shimmer when visible and d stops it otherwise.
        if (visible) binding?.shimmerLayout?.c()
        else binding?.shimmerLayout?.d()
        fragment.getBindingOf()?.contentContainer?.isVisible = visible
        // The refresh layout is always in the opposite state to the skeleton content.
        fragment.getBindingOf()?.refreshLayout?.isGone = visible
        // The app bar flag is the inverse of the skeleton state: hidden while loading.
        fragment.isAppBarVisible = !visible
    }
}
