/*
 * Activity that hands its layout, toolbar id, navigation graph, launch extras and one broadcast
 * receiver to the base navigation class through the implemented interfaces. It then forwards
 * view-flow data into the project view model. During view setup it observes the view flow of type
 * 3 and publishes each non-null entity as project data.
 */
package io.swit.functions.project

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Observer
import io.swit.R
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ProjectData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.ToolbarSwitcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProjectInfoActivity : BaseNavigation(), ToolbarSwitcher, ArgumentsSource, LayoutHost, ReceiverRegistry {

    override var layoutResource: Int? = R.layout.activity_project_info
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val projectViewModel: ProjectViewModel by viewModel()
    private val userViewModel : UserViewModel by viewModel()

    override val size: Int
        get() = 2131364368

    override val count: Int
        get() = R.navigation.nav_graph_project_info

    override fun switToolbar(): Int {
        return R.id.project_info_toolbar
    }

    override val extras: Bundle?
        get() {
            // Returns null when the launching intent carries no bundle under "data".
            return intent.getBundleExtra("data")
        }

    override val receivers: ArrayList<Pair<BroadcastReceiver,IntentFilter>>
        get() {
            return receiverList.value
        }

    /**
     * Lazy, so every read of receivers returns the same list and receiver instance, which lets
     * registering and unregistering refer to one object.
     */
    private val receiverList = lazy {
        ArrayList<Pair<BroadcastReceiver, IntentFilter>>().apply {
            add(
                Pair(
                    ProjectInfoFinishReceiver(this@ProjectInfoActivity),
                    IntentFilter().apply {
                        // The receiver only hears broadcasts with this single action.
                        addAction("LEAVE_AND_DELETE")
                    }
                )
            )
        }
    }

    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)
        viewFlowViewModel.getViewFlowByType(3)
            .observe(this, Observer<ViewFlowEntity?> {
                // Null emissions are skipped, so the project view model keeps its previous value.
                // The project id is taken from the entity itself.
                if(it != null) projectViewModel.objMutableLiveData.value = ProjectData(viewFlow =  it,  prjID = it.prjID)
            })
    }
}
