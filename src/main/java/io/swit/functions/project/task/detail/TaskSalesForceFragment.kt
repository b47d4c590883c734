/*
 * Lists the SalesForce records linked to a task and opens a detail screen for one when its object
 * text is tapped. initView sets up the RecyclerView and observes sfdc on AppViewModel to fill the
 * adapter and show or hide an empty-state layout. It also loads an app icon with Glide and
 * requests the data through refresh. A fragment result under REQUEST_KEY_REFRESH requests the same
 * list again, so other screens can make it reload.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.adapter.SalesForceAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.SalesForce
import io.swit.viewmodels.AppViewModel
import app.nav.args.TaskSalesForceFragmentArgs
import app.utils.onClick

class TaskSalesForceFragment : BaseFragment(), Toggleable, StringSupplier,
    ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.layout_task_detail_salesforce

    private val appViewModel: AppViewModel by lazy {
        this.getViewModel(AppViewModel::class, null, null)
    }
    private val args: TaskSalesForceFragmentArgs by navArgs()

    private val adapter by lazy { SalesForceAdapter(this) }

    override fun initView() {
        super.initView()

        setBaseView(getView())
        requireView().findViewById<RecyclerView>(R.id.recyclerSalesForce).layoutManager =
            LinearLayoutManager(this.requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerSalesForce).adapter = adapter
        appViewModel.sfdc.observe(this) {
            // A null list and an empty list both show the empty layout, and submitList then gets
            // the value unchanged, null included.
            requireView().findViewById<ConstraintLayout>(R.id.emptyLay).visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }
        // The icon is center-cropped first and then given 20-pixel rounded corners, so the
        // rounding applies to the cropped image.
        Glide.with(this.requireContext())
            .load("https://assets.example/image/apps/sfdc/icon.png")
            .transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(20)
            ).into(requireView().findViewById<ImageView>(R.id.imageIntegratedApp))
        refresh()

        // handle refresh request key
        this.setFragmentResultListener("REQUEST_KEY_REFRESH") { _, _ ->
            appViewModel.getSalesForce(args.wsID, args.taskID)
        }
    }

    /**
     * Only compact view holders whose item is a SalesForce get a click handler, and all other
     * holders and items are left as bound.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is SalesForceAdapter.SalesForceCompactViewHolder -> {
                if (_item is SalesForce) {
                    holder.itemView.findViewById<TextView>(R.id.objectTxt).onClick {
                        // wsID and taskID come from this screen's own arguments. Missing info
                        // fields are sent as empty strings, so connID, sfdcID and refValue are
                        // never null; for example, a null info sends all three as empty strings.
                        navigate(
                            R.id.navTaskDetailSalesForceToDetail,
                            bundleOf(
                                "wsID" to args.wsID,
                                "taskID" to args.taskID,
                                "connID" to (_item.info?.connID ?: ""),
                                "sfdcID" to (_item.info?.sfdcID ?: ""),
                                "refValue" to (_item.info?.refValue ?: ""),
                            )
                        )
                    }
                }
            }
        }
    }

    override val isToggled: Boolean get() {
        return true
    }

    override val text2: String get() {
        return args.appName
    }

    /**
     * Makes the same request as the refresh-key listener, with wsID and taskID.
     */
    override fun refresh() {
        appViewModel.getSalesForce(args.wsID, args.taskID)
    }
}
