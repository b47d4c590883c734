/*
 * Hosts the settings navigation graph and fills shared view models from the launching intent's
 * data bundle. View models come from provider objects through lazy, so each is resolved on first
 * read and then reused. initlView observes the view flow picked by viewFlowType and pushes each
 * non-null entity into the user, app and asset view models, while null emissions are ignored. A
 * close receiver for LEAVE_AND_DELETE is exposed through receivers, and a divider is hidden on two
 * destinations.
 */
package io.swit.functions.setting
import io.swit.R
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.SecondaryMarker
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FileFilterData
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.UsersData
import io.swit.viewmodels.ViewFlowViewModel

class SettingsActivity : BaseNavigation(), ToolbarSwitcher, SecondaryMarker, ArgumentsSource, LayoutHost,
    ReceiverRegistry {
    override val size: Int
        get() = 2131364380

    /**
     * Starts as the settings layout and can be replaced through layoutResource.
     */
    private var layoutResourceId: Int? = R.layout.activity_settings

    override val count: Int
        get() = R.navigation.nav_settings

    override val extras: Bundle?
        get() = intent.getBundleExtra("data")

    /**
     * Each provider gets this activity as its ViewModelStoreOwner, so the view models are scoped
     * to it.
     */
    private val viewFlowLazy = lazy(ViewFlowViewModelProvider(this))
    private val workspaceLazy = lazy(WorkspaceViewModelProvider(this))
    private val userViewModelLazy = lazy(UserViewModelProvider(this))
    private val appViewModelLazy = lazy(AppViewModelProvider(this))
    private val assetViewModelLazy = lazy(AssetViewModelProvider(this))
    private val companyPropertyLazy = lazy(CompanyPropertyViewModelProvider(this))

    private val userViewModel: UserViewModel
        get() = userViewModelLazy.value

    private val appViewModel: AppViewModel
        get() = appViewModelLazy.value

    private val assetViewModel: AssetViewModel
        get() = assetViewModelLazy.value

    override var layoutResource: Int?
        get() = layoutResourceId
        set(i) {
            layoutResourceId = i
        }

    /**
     * Built once, so every read of receivers returns the same list holding one receiver and its
     * filter.
     */
    private val receiversLazy = lazy {
        val list = mutableListOf<Pair<BroadcastReceiver, IntentFilter>>()
        val receiver = SettingsCloseReceiver(this@SettingsActivity)
        val filter = IntentFilter().apply {
            addAction("LEAVE_AND_DELETE")
        }
        list.add(Pair(receiver, filter))

        list
    }

    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>>
        get() {
        // The cast holds because mutableListOf builds an ArrayList on the JVM.
        return receiversLazy.value as ArrayList<Pair<BroadcastReceiver, IntentFilter>>
    }

    override fun switToolbar(): Int = 2131365471

    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)

        // Falls back to type 2 when the data bundle or its viewFlowType key is missing.
        val viewFlowId: Int = intent.getBundleExtra("data")?.getInt("viewFlowType", 2) ?: 2
        // Observing with the activity as lifecycle owner stops updates once it is destroyed.
        getViewFlowViewModel().getViewFlowByType(viewFlowId).observe(this@SettingsActivity) { data: ViewFlowEntity? ->
            data?.let {
                userViewModel.objMutableLiveData.setValue(UsersData(
                    it,
                    ""
                ))
                appViewModel.objMutableLiveData.setValue(it)

                // Filter fields are read from the data bundle, and chID becomes an empty list when
                // ch_id is absent or a one-element list otherwise.
                assetViewModel.initFilter(FileFilterData(
                    viewFlowEntity = it,
                    // an empty or missing domain falls back to the view flow's own domain
                    wsDomain = intent.getBundleExtra("data")?.getString("wsDomain")?.ifEmpty { it.wsDomain } ?: it.wsDomain,
                    userID = intent.getBundleExtra("data")?.getString("user_id"),
                    boxName = intent.getBundleExtra("data")?.getString("box_name"),
                    chID = listOfNotNull(intent.getBundleExtra("data")?.getString("ch_id")),
                    prjID = intent.getBundleExtra("data")?.getString("prj_id")))
            }
        }
    }

    override fun onDestinationChanged(destination: NavDestination, controller: NavController?, arguments: Bundle?) {
        // divider view
        findViewById<View>(2131362944).visibility = when (destination.id) {
            // Both listed destinations hide the divider, and every other destination shows it.
            2131364319 -> View.GONE
            2131364317 -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Read only in initlView, whose first call triggers the view model's creation.
     */
    private fun getViewFlowViewModel(): ViewFlowViewModel = viewFlowLazy.value

}
