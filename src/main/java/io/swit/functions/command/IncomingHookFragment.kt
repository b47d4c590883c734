/*
 * Lists the incoming webhooks of a channel or project and lets one row at a time expand to show
 * details and copy its URL. initView sets up the RecyclerView with IncomingHookAdapter, turns off
 * its item animator, hooks up the refresh button, and loads once. loadIncomingHooks passes the
 * target id and a ref type from isChannel to userCommandViewModel. Its callback resets
 * selectedHookId to the default from the navigation arguments and runs IncomingHookListUpdater on
 * the UI thread. selectedHookId is the shared state: each bind compares its row against it, and
 * row clicks change it and redraw the whole list.
 */
package io.swit.functions.command

import app.utils.copyHtmlLink
import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import commands.IncomingHookAdapter
import commands.IncomingHookFragmentArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.IncomingHook
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onClick

/**
 * Provides the interface for incoming hook list
 */
class IncomingHookFragment : BaseFragment(), Toggleable, Indexed, ViewHolderBindListener {
    companion object {
        /**
         * These companion functions give outside code access to private members; firstLoad is read
         * and cleared only through isFirstLoad and markLoaded.
         */
        fun reloadHooks(fragment: IncomingHookFragment) {
            fragment.loadIncomingHooks()
        }

        fun getHookArgsOf(fragment: IncomingHookFragment) = fragment.hookArgs
        fun isFirstLoad(fragment: IncomingHookFragment) = fragment.firstLoad
        fun markLoaded(fragment: IncomingHookFragment) {
            fragment.firstLoad = false
        }
    }

    lateinit var incomingHookAdapter: IncomingHookAdapter

    private var layoutResourceId: Int? = R.layout.fragment_incoming_hook
    override var layoutResource: Int?
        get() = layoutResourceId
        set(layoutRes) {
            this.layoutResourceId = layoutRes
        }
    

    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val userCommandViewModel: UserCommandViewModel by viewModel()
    private val hookArgs: IncomingHookFragmentArgs by navArgs()

    /**
     * Starts true, and markLoaded is the only code that sets it false; nothing here sets it back.
     */
    private var firstLoad = true

    /**
     * An empty string means no row is expanded; only the row whose id equals this shows its
     * details.
     */
    var selectedHookId: String = ""

    override fun initView() {
        super.initView()

        this.setBaseView(view)

        this.setTitle(getString(R.string.mob_incoming_webhooks))
        incomingHookAdapter = IncomingHookAdapter(this)
        requireView().findViewById<RecyclerView>(2131363432).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(2131363432).adapter = incomingHookAdapter
        // With no animator, the full redraw on each expand or collapse runs without change
        // animations.
        requireView().findViewById<RecyclerView>(2131363432).itemAnimator = null

        requireView().findViewById<SwitButton>(R.id.refreshBtn).onClick {
            // Refresh uses the same load path as the first load, so it also restores the default
            // selection.
            reloadHooks(this)
        }

        loadIncomingHooks()
    }

    private fun loadIncomingHooks() {
        userCommandViewModel.getIncomingHookList(
            hookArgs.targetId, when (hookArgs.isChannel) {
                true -> Const.APPS.REF_TYPE.REF_CH
                else -> Const.APPS.REF_TYPE.REF_PRJ
            }
        ) {
            // Every load drops the user's own expansion: if hook B was expanded and defaultHookId
            // is A, A is expanded after a refresh.
            this.selectedHookId = this.hookArgs.defaultHookId
            // runOnUiThread runs the updater at once if already on the main thread, and otherwise
            // posts it there.
            requireActivity().runOnUiThread(
                IncomingHookListUpdater(
                    this,
                    it
                )
            )
        }
    }

    override fun restoreView() {
        super.restoreView()
        // On restore the title becomes the mob_user_commands string, not the incoming-webhooks
        // title set in initView.
        this.setTitle(getString(R.string.mob_user_commands))
    }

    override fun refresh() {

    }

    override val isToggled: Boolean = true
    override val index: Int = 2131231369

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (_item is IncomingHook) {
            // Computed at bind time and captured by the click handlers below, so a handler acts on
            // the state from when the row was last bound.
            val selected = _item.id == this.selectedHookId
            holder.itemView.findViewById<View>(R.id.webhookInfoDetail).visibility =
                when (selected) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            // The icon reflects the expanded or collapsed state computed above.
            holder.itemView.findViewById<SwitButton>(R.id.webhookMore).setIcon(
                when (selected) {
                    true -> ContextCompat.getDrawable(holder.itemView.context, 2131231584)
                    else -> ContextCompat.getDrawable(holder.itemView.context, 2131231568)
                }
            )
            // Tapping the expanded hook collapses it, otherwise this hook becomes the expanded one
            holder.itemView.findViewById<View>(2131366066).setOnClickListener {
                // Example: with "h1" expanded, tapping h1 sets "" and collapses all; tapping h2
                // sets "h2", and h1 collapses on the redraw.
                selectedHookId = if (selected) "" else _item.id
                // A full redraw is needed because the row that was expanded before must also
                // rebind to collapse.
                incomingHookAdapter.notifyDataSetChanged()
            }
            holder.itemView.findViewById<SwitButton>(R.id.webhookMore).onClick {
                // The more button reuses the row's click handler, so both toggle in the same way.
                holder.itemView.findViewById<View>(2131366066).performClick()
            }


            holder.itemView.findViewById<SwitButton>(R.id.webhookUrlCopy).onClick {
                // Copies the hook URL and then confirms with a short toast.
                _item.url.copyHtmlLink(requireContext())
                Toast.makeText(requireContext(), 2132017577, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
