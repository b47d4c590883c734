/*
 * Launches the browse-project navigation graph inside BaseNavigation by giving it resource ids:
 * the graph, the container the graph is hosted in, and the toolbar. The launching intent's "data"
 * bundle is passed on as arguments. The view models are created lazily, only on first access.
 */
package io.swit.functions.project.browse
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.os.Bundle
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ToolbarSwitcher
import io.swit.R
import io.swit.base.abstracts.BaseNavigation
import io.swit.viewmodels.BrowseProjectViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel

class BrowseProjectActivity : BaseNavigation(), ArgumentsSource, LayoutHost, ToolbarSwitcher {
	override var layoutResource: Int? = R.layout.activity_browse_project
	private val viewFlowViewModel by lazy {
		this.getViewModel(ViewFlowViewModel::class, null, null)
	}
	private val browseViewModel by lazy {
		this.getViewModel(BrowseProjectViewModel::class, null, null)
	}
	private val workspaceViewModel by lazy {
		this.getViewModel(WorkspaceViewModel::class, null, null)
	}
	private val userViewModel by lazy {
		this.getViewModel(UserViewModel::class, null, null)
	}

	/**
	 * The navigation graph that BaseNavigation inflates.
	 */
	override val count: Int
		get() = R.navigation.nav_browse_project

	/**
	 * Id of the toolbar view that BaseNavigation uses.
	 */
	override fun switToolbar(): Int {
		return R.id.toolbar
	}

	/**
	 * Null when the launching intent carries no "data" bundle.
	 */
	override val extras: Bundle?
		get() = getIntent().getBundleExtra("data")

	/**
	 * Container view that hosts the navigation graph.
	 */
	override val size: Int
		get() = R.id.fragmentContainerView5

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
}
