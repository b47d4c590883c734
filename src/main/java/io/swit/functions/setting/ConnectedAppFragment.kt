/*
 * Lists the company's connected apps with an empty-state view and lets the user revoke an app or
 * open a menu for it. initView attaches the adapter, observes the connected-app list and then
 * requests it. Each bound row gets its button handlers in onViewHolderBind, and the adapter is
 * detached when the view is destroyed.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.GenericAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.filebox.navigation.NavigationObserver
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.Toggleable
import app.utils.onViewClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.ConnectedApp
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.UserCommandViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConnectedAppFragment : BaseFragment(), ViewHolderBindListener, Toggleable {
    override var layoutResource: Int? = R.layout.fragment_connected_app
    internal val appViewModel: AppViewModel by sharedViewModel()
    internal val userCommandViewModel: UserCommandViewModel by sharedViewModel()
    /**
     * Created with this fragment as its bind listener, so every bound row calls onViewHolderBind.
     */
    private val adapter = GenericAdapter(this)


    override fun initView() {
        super.initView()
        recycler.run {
            layoutManager = LinearLayoutManager(this@ConnectedAppFragment.context)
            itemAnimator = null
            adapter = this@ConnectedAppFragment.adapter
        }
        // The value arrives untyped and is cast; a null or empty list shows the empty view and is
        // still submitted to the adapter.
        appViewModel.connectedAppLiveData.observe(viewLifecycleOwner, NavigationObserver({
            it as List<ConnectedApp>?
            emptyView.visibility = if(it.isNullOrEmpty()) View.VISIBLE else View.GONE
            this.adapter.submitList(it)
        }, 2))
        // Starts the load whose result the observer above renders.
        appViewModel.getCompanyAppList()
    }
    // actions when Bind Item
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only ConnectedApp items get handlers; other items are left unwired.
        if (_item is ConnectedApp) {
            holder.itemView.findViewById<SwitButton>(R.id.connectedAppRevoke).onViewClick {
                AlertDialogBuilder(requireContext()).apply {
                    setTitleRes(R.string.action_disonnect_app)
                    // The message uses the row's displayed title text, not a field of the item.
                    setMessageText(getString(R.string.disconnect_app_description, holder.itemView.findViewById<TextView>(R.id.connectedAppTitle).text))
                    multiButton(ConnectedAppMultiButtonConfig (this@ConnectedAppFragment, _item))
                }.show()
            }
            holder.itemView.findViewById<SwitButton>(R.id.presenceSync).onViewClick {
                // The menu goes into this fragment's menuContainerLayout and is bound to this
                // row's app.
                BottomSheetMenu(
                    requireContext(),
                    R.layout.menu_fragment_connected_app,
                    requireView().findViewById(R.id.menuContainerLayout),
                    ConnectedAppDialogBinder(_item, this)
                ).build().show()
            }
        }
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun refresh() {

    }
    companion object {
        const val NO_FLAGS = 0
    }

    override fun onDestroyView() {
        // Cleared first because the adapter is a fragment field that lives longer than the view.
        recycler.adapter = null
        super.onDestroyView()
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_connected_app
private val androidx.fragment.app.Fragment.emptyView get() = requireView().findViewById<android.widget.LinearLayout>(R.id.emptyView)
private val androidx.fragment.app.Fragment.recycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
