/*
 * Shows the detail records of one linked SalesForce item on a task. initView attaches the adapter
 * to the RecyclerView, observes sfdcDetails on AppViewModel, then calls refresh. refresh requests
 * the details using the four ids passed as navigation arguments. A successful result replaces the
 * adapter list, and remote errors with two specific codes raise a blocking dialog whose OK button
 * runs SalesForceBackAction.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.ui.actions.AlertDialogBuilder
import app.adapter.SalesForceDetailAdapter
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SalesForceDetailInfo
import io.swit.viewmodels.AppViewModel
import app.nav.args.TaskSalesForceDetailFragmentArgs

class TaskSalesForceDetailFragment : BaseFragment(), Toggleable, StringSupplier,
    ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.layout_task_detail_salesforce_detail

    private val appViewModel: AppViewModel by lazy {
        this.getViewModel(AppViewModel::class, null, null)
    }
    private val args: TaskSalesForceDetailFragmentArgs by navArgs()

    private val adapter by lazy { SalesForceDetailAdapter(this) }

    override fun initView() {
        super.initView()

        this.requireView().findViewById<RecyclerView>(R.id.recyclerSalesForceDetail).layoutManager =
            LinearLayoutManager(this.requireContext())
        this.requireView().findViewById<RecyclerView>(R.id.recyclerSalesForceDetail).adapter =
            adapter
        // States other than success and remote error, and remote errors with any other code,
        // change nothing on screen.
        appViewModel.sfdcDetails.observe(this) { state ->
            if (state is ResultState.OnSuccess) {
                adapter.submitList(state.response as List<SalesForceDetailInfo>)
            } else if (state is ResultState.OnRemoteError) {
                if (state.code == 1401 || state.code == 407) {
                    AlertDialogBuilder(this.requireContext()).apply {
                        title(R.string.desktop_signin_suspended_dialog_title)
                        message(R.string.desktop_signin_suspended_dialog_message)
                        positive(
                            R.string.common_ok,
                            action = { SalesForceBackAction(this@TaskSalesForceDetailFragment)(it) }
                        )
                        // The dialog cannot be cancelled, so it closes only through OK, which runs
                        // the back action.
                        cancelable(false)
                        show()
                    }
                }
            }
        }
        refresh()
    }

    override fun refresh() {
        appViewModel.getSalesForceDetail(
            args.wsID,
            args.connID,
            args.taskID,
            args.sfdcID,
        )

    }

    /**
     * Always true for this screen.
     */
    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Supplies the refValue argument as the text, the same value that the list screen puts in its
     * navigation bundle.
     */
    override val text2: String get() {
        return args.refValue
    }

    /**
     * Rows get no extra binding from this fragment.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        return
    }
}
