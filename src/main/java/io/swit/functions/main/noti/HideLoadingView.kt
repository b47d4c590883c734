package io.swit.functions.main.noti

import android.view.View

/**
 * Hides the skeleton view and sets the fragment's loading flag.
 */
internal class HideLoadingView(
    private val fragment: NotificationFragment,
) : () -> Unit {
    override fun invoke() {
        // The loading flag is set even when the binding or skeleton is null.
        fragment.getBindingOf()?.skeleton?.layout?.visibility = View.GONE
        fragment.isLoading = true
    }
}
