/*
 * Hosts the bookmark navigation graph. It gives the base class its layout, toolbar, nav host, nav
 * graph and overlay ids, along with the "data" bundle from the launching intent, and it watches
 * the base class's error list for result states.
 */
package io.swit.functions.bookmark

import android.os.Bundle
import android.view.View
import io.swit.R
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.ResultState
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import app.ui.callbacks.ArgumentsSource
import io.swit.viewmodels.BookmarkViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarksActivity : BaseNavigation(), ToolbarSwitcher, LayoutHost, ArgumentsSource {

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val bookmarkViewModel by viewModel<BookmarkViewModel>()
    override var layoutResource: Int? = R.layout.activity_bookmarks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe call skips this when the layout has no toolbar view; zero elevation removes its
        // shadow.
        findViewById<View>(R.id.swit_toolbar)?.elevation = 0f

        // Observing with this activity as owner stops delivery once the activity is destroyed.
        errorListLiveData.observe(this) {
            handleResultState(it)
        }
    }

    private fun handleResultState(it: ResultState<*>) {
        // Both failure kinds are matched and do nothing, and any other state matches no branch.
        when (it) {
            is ResultState.OnFail -> Unit
            is ResultState.OnRemoteError -> Unit
        }
    }

    override val extras: Bundle? get() = intent.getBundleExtra("data")
    override fun switToolbar() = R.id.swit_toolbar
    override val size: Int get() = R.id.nav_bookmark_host
    override val count: Int get() = R.navigation.nav_bookmark
    fun getOverlayId(): Int = R.id.handOverLay
}
