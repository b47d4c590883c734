package io.swit.functions.workspace

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.swit.R

/**
 * Stops on screen refreshing animation
 */
internal class BrowseRefreshStopAction(private val fragment: WorkspaceBrowseFragment) : Function0<Unit> {
    /**
     * The cast is nullable, so a missing view or a detached fragment makes this a no-op.
     */
    override fun invoke() { (fragment.`_$_findCachedViewById`(R.id.fragment_container) as SwipeRefreshLayout?)?.isRefreshing = false }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
