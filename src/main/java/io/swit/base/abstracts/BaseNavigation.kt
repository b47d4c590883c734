package io.swit.base.abstracts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.socket.SocketManager
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.database.model.Company
import io.swit.viewmodels.BillingViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity that hosts one navigation graph. The host container is [size] (or the first
 * NavHostFragment of the layout); an [ArgumentsSource] supplies the graph ([ArgumentsSource.count])
 * and the arguments ([ArgumentsSource.extras]), whose "start_destination" picks the first screen.
 */
abstract class BaseNavigation : BaseActivity() {

    /** Id of the container that holds the NavHostFragment; 0 takes the first one in the layout. */
    open val size: Int
        get() = 0

    var navController: NavController? = null
        private set

    private var navHostFragment: NavHostFragment? = null

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val billingViewModel: BillingViewModel by viewModel()

    private val pendingActions = ArrayList<() -> Unit>()

    /** The back stack's size at the last destination change. */
    private var lastStackSize = 0

    /** Child fragment manager of the NavHostFragment (the screens of the graph). */
    val navHostFragmentManager: FragmentManager
        get() = navHostFragment?.childFragmentManager ?: supportFragmentManager

    override fun initImpl() {
        super.initImpl()
        setupNavigation()
    }

    private fun setupNavigation() {
        val host = (if (size != 0) supportFragmentManager.findFragmentById(size) else null) as? NavHostFragment
            ?: supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as? NavHostFragment
            ?: return
        navHostFragment = host
        val controller = host.navController
        (this as? ArgumentsSource)?.let { source ->
            val graph = controller.navInflater.inflate(source.count)
            // A graph's activity destination (ActivityNavigator) hands its arguments as the
            // intent's own extras, without the "data" bundle.
            val extras = source.extras ?: intent.extras
            // A missing key reads as 0 and keeps the graph's own start destination.
            val start = extras?.getInt("start_destination") ?: 0
            if (start != 0) graph.setStartDestination(start)
            controller.setGraph(graph, extras)
        }
        controller.addOnDestinationChangedListener(NavigationDestinationListener(this))
        // Each screen shown makes sure the socket is connected; one shown by a pop (the stack
        // shrank) also asks the company's billing state (NavigationAction).
        controller.addOnDestinationChangedListener { c, _, _ ->
            val stackSize = c.currentBackStack.value.size
            NavigationAction(this, stackSize < lastStackSize)()
            lastStackSize = stackSize
        }
        navController = controller
        (this as? ToolbarSwitcher)?.let { switcher -> findToolbar(findViewById(switcher.switToolbar()))?.let { setSupportActionBar(it) } }
        pendingActions.forEach { it() }
        pendingActions.clear()
    }

    /** The toolbar that [switToolbar][ToolbarSwitcher.switToolbar] names: the view itself or a toolbar inside it. */
    private fun findToolbar(view: View?): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findToolbar(view.getChildAt(it)) }
        else -> null
    }

    /** Runs [action] now if the graph is set up, otherwise once it is. */
    fun runWhenNavigationReady(action: () -> Unit) {
        if (navController != null) action() else pendingActions.add(action)
    }

    fun viewFlowViewModelOf(): ViewFlowViewModel = viewFlowViewModel

    /** The action bar's up arrow (BaseFragment shows it on Toggleable pages) of every activity with an action bar: one page back, or the activity closes on its first page. */
    override fun onSupportNavigateUp(): Boolean {
        if (navController?.navigateUp() != true) finish()
        return true
    }

    open fun onDestinationChanged(destination: NavDestination, controller: NavController?, arguments: Bundle?) {
    }

    companion object {
        /** Makes sure the socket is connected so that pending emits go out. */
        fun triggerEmitSocket(navigation: BaseNavigation) {
            if (!navigation.isFinishing) SocketManager.get().connectIfDisconnected()
        }

        /** Asks the billing state of the current company; an inactive one shows the suspended dialog. */
        fun requestBillingInfo(navigation: BaseNavigation) {
            navigation.billingViewModel.requestBillingInfoOfCompany(
                Company.getCompanyID(),
                OnResultSuccessHandler(navigation)
            )
        }
    }
}
