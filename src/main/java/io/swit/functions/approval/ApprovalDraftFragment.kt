/*
 * Shows the draft approvals list. initView attaches a paging adapter to the recycler view, sets
 * the list view model's request to the draft view type, and observes its result state to submit
 * each paged list and switch the empty-state group. The adapter is given this fragment as its
 * ViewHolderBindListener. onViewHolderBind gives each approval row a popup menu on its more icon
 * and a click that opens the detail screen. The view models and the adapter are created lazily on
 * first access, and initView needs the view to exist because it calls requireView.
 */
package io.swit.functions.approval
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.approval.ui.ApprovalPagingAdapter
import app.approval.ui.FragmentTaskRunnable
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Approval
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ApprovalListData
import io.swit.viewmodels.ApprovalListFilterData
import io.swit.viewmodels.ApprovalListViewModel
import io.swit.viewmodels.ApprovalViewModel

class ApprovalDraftFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Reading the delegate's value builds the view model on the first call and returns the
         * same instance afterwards.
         */
        fun getApprovalViewModel(fragment: ApprovalDraftFragment) =
            fragment.approvalViewModelDelegate.value

        fun getAdapter(fragment: ApprovalDraftFragment): ApprovalPagingAdapter =
            fragment.adapterDelegate.value
    }

    override var layoutResource: Int? = R.layout.fragment_approval_draft

    /**
     * A function object lets lazy build the view model with this fragment as its store owner,
     * passing null for both the qualifier and the parameters.
     */
    private class ApprovalViewModelProvider(private val owner: ViewModelStoreOwner) :
        () -> ApprovalViewModel {
        override fun invoke(): ApprovalViewModel =
            owner.getViewModel(ApprovalViewModel::class, null, null)
    }

    private val approvalViewModelDelegate = lazy(ApprovalViewModelProvider(this))

    private class ApprovalListViewModelProvider(private val owner: ViewModelStoreOwner) :
        () -> ApprovalListViewModel {
        override fun invoke(): ApprovalListViewModel =
            owner.getViewModel(ApprovalListViewModel::class, null, null)
    }

    private val listViewModelDelegate = lazy(ApprovalListViewModelProvider(this))
    /**
     * The adapter is built once per fragment instance, so a recreated view reuses it as long as
     * the fragment lives.
     */
    private val adapterDelegate: Lazy<ApprovalPagingAdapter> = lazy { ApprovalPagingAdapter(this) }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.rv_approval).adapter = getAdapter(this)
        getListViewModel().needToLoad("eq_less,eq_greater", true)
        // Assigning value directly must happen on the main thread. The request holds the draft
        // view type, an empty string and a default filter.
        getListViewModel().objMutableLiveData.value =
            ApprovalListData(
                Const.APPROVAL.VIEW_TYPE.DRAFT,
                "",
                ApprovalListFilterData()
            )

        // Observing with the view lifecycle as owner means the observer is removed when the view
        // is destroyed, so a recreated view keeps a single observer.
        getListViewModel().liveData.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state is ResultState.OnSuccess) {
                    // This is an unchecked cast, so a success response that is not a PagedList
                    // throws ClassCastException here.
                    val approvalList = state.response as PagedList<Approval>
                    // A FragmentTaskRunnable built with DEFAULT_INDEX is passed as the second
                    // argument of submitList.
                    getAdapter(this@ApprovalDraftFragment).submitList(
                        approvalList,
                        FragmentTaskRunnable(this@ApprovalDraftFragment, DEFAULT_INDEX)
                    )
                    // For example, an empty page shows the emptyGroup and one or more items hide
                    // it. States other than success leave the visibility as it was.
                    requireView().findViewById<Group>(R.id.emptyGroup).visibility =
                        if (!approvalList.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        )
    }

    private fun getListViewModel() = listViewModelDelegate.value

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Rows of any other holder type, or items that are not an Approval, get no listeners.
        if (holder is ApprovalPagingAdapter.ApprovalViewHolder && _item is Approval) {
            val holderView = holder.itemView
            holderView.findViewById<ImageView>(R.id.ivDraftMore).onClick({
                // Wrapping the context in the popup style, and passing the style again, makes the
                // menu themed. The menu is anchored to the more icon with END gravity.
                val popup = PopupMenu(
                    ContextThemeWrapper(
                        requireContext(),
                        R.style.Widget_App_PopupMenu
                    ),
                    holderView.findViewById<ImageView>(R.id.ivDraftMore),
                    Gravity.END,
                    0,
                    R.style.Widget_App_PopupMenu
                ).apply {
                    menuInflater.inflate(R.menu.menu_draft_approval, menu)
                    // This cast assumes the inflated menu is a MenuBuilder with at least one item,
                    // because getItem(0) throws on an empty menu.
                    val menuItem = (menu as MenuBuilder).getItem(0)
                    menuItem.title = SpannableString(menuItem.title).apply {
                        val spanColor = ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@ApprovalDraftFragment.requireContext(),
                                R.color.colorError
                            )
                        )
                        // The span runs from 0 to length, so the whole first title is drawn in the
                        // error color.
                        setSpan(spanColor, 0, length, 0)
                    }

                    // The listener gets the row view, this fragment and the bound approval.
                    setOnMenuItemClickListener(
                        DraftMenuItemClickListener(
                            holderView,
                            this@ApprovalDraftFragment,
                            _item
                        )
                    )
                }
                popup.show()
            })

            holderView.onClick({
                // The keys "approvalId" and "isHideToolbar" must match the ones the detail
                // destination reads.
                val bundle = bundleOf(
                    Pair("approvalId", _item.approvalId),
                    Pair("isHideToolbar", true)
                )

                navigate(R.id.fragment_approval_detail, bundle)
            })
        }
    }

    /**
     * Always reports toggled.
     */
    override val isToggled: Boolean
        get() = true

    override fun refresh() {
        // Do nothing
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
