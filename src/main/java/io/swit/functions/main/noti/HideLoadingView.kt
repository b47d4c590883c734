package io.swit.functions.main.noti

import android.view.View

/**
 * Hides the skeleton view and clears the fragment's loading flag.
 */
internal class HideLoadingView(
    private val fragment: NotificationFragment,
) : () -> Unit {
    override fun invoke() {
        // The loading flag is cleared even when the binding or skeleton is null.
        fragment.getBindingOf()?.skeleton?.layout?.visibility = View.GONE
        fragment.isLoading = false
    }
}
