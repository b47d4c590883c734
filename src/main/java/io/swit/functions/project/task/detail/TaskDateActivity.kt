package io.swit.functions.project.task.detail

import android.os.Bundle
import io.swit.R
import io.swit.base.abstracts.BaseActivity
import io.swit.common.interfaces.NavHostProvider
import io.swit.common.interfaces.ToolbarHost
import io.swit.common.interfaces.ViewIdProvider

/**
 * Hosts the task date navigation graph; the toolbar, nav host and overlay ids must exist in this
 * layout.
 */
class TaskDateActivity: BaseActivity(), ToolbarHost, NavHostProvider, ViewIdProvider {
    override var layoutId: Int? = R.layout.activity_task_date

    override fun getDataBundle(): Bundle? {
        // Returns null when the launching intent carries no "data" bundle.
        return intent.getBundleExtra("data")
    }

    override fun getToolbarId() = R.id.swit_toolbar

    override fun getNavHostId(): Int {
        return R.id.nav_task_date
    }

    override fun getNavGraphId(): Int {
        return R.navigation.nav_task_date
    }

    override fun getOverlayId(): Int {
        return R.id.handOverLay
    }
}
