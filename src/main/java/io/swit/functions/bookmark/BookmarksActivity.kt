package io.swit.functions.bookmark

import android.os.Bundle
import io.swit.R
import io.swit.base.abstracts.BaseActivity
import io.swit.base.database.model.ResultState
import io.swit.ui.contract.LayoutProvider
import io.swit.common.interfaces.ToolbarHost
import io.swit.ui.contract.ViewIdProvider
import io.swit.viewmodels.BookmarkViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarksActivity : BaseActivity(), ToolbarHost, LayoutProvider, ViewIdProvider {

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val bookmarkViewModel by viewModel<BookmarkViewModel>()
    private var layoutId: Int? = R.layout.activity_bookmarks
    override fun getLayoutId(): Int? = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Zero elevation drops the toolbar shadow on this screen.
        getToolbar()?.elevation = 0f

        // Observed with the activity as owner, so updates stop once it is destroyed.
        resultStateLiveData().observe(this) {
            handleResultState(it)
        }
    }

    private fun handleResultState(it: ResultState<*>) {
        // Both failure states are consumed without any action; other states are ignored.
        when (it) {
            is ResultState.OnFail -> Unit
            is ResultState.OnRemoteError -> Unit
        }
    }

    override fun getDataBundle(): Bundle? = intent.getBundleExtra("data")
    override fun getToolbarId() = R.id.swit_toolbar
    override fun getContainerId() = R.id.nav_bookmark_host
    override fun getNavGraphId() = R.navigation.nav_bookmark
    override fun getOverlayId(): Int = R.id.handOverLay
}
