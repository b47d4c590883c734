/*
 * Keeps tab styling and the container's view mode in step with the selected tab.
 */
package io.swit.functions.project

import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.viewmodels.TaskData
import app.dialog.UiHelper

class ProjectTabListener internal constructor(private val fragment: ProjectContainFragment) : TabLayout.OnTabSelectedListener {
	override fun onTabSelected(tab: TabLayout.Tab) {
		UiHelper.updateTabSelection(true, tab)
		this.fragment.currentTab = tab.position
		// Tab 1 resets to the default view and hides the sort menu. Other tabs restore the view
		// type stored in the task data.
		if (this.fragment.currentTab == 1) {
			this.fragment.showDefaultView(null)
			this.fragment.setMenuIconVisibility(R.id.menuSortView, false)
		} else {
			// When there is no task data or view type yet, "statuses" is used.
			val viewType = (this.fragment.taskViewModel.objMutableLiveData
				.value as TaskData?)
				?.viewType
				?: "statuses"
			this.fragment.setViewType(viewType)
		}
	}

	override fun onTabReselected(tab: TabLayout.Tab) {
		UiHelper.updateTabSelection(true, tab)
	}

	override fun onTabUnselected(tab: TabLayout.Tab) {
		UiHelper.updateTabSelection(false, tab)
	}
}
