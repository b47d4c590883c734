/*
 * Shows the DM rooms in a paged list with an empty-state view. initView hooks a DmRoomAdapter to
 * the RecyclerView and starts observing the list view model before refresh sets a new
 * ValviDexListData on objMutableLiveData. The adapter calls onViewHolderBind for each row. A
 * tapped DmRoom row first updates the shared view flow model and navigates only from that update's
 * callback.
 */
package io.swit.functions.valviDex

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ValviDexListData
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rooms.DmRoomAdapter

/**
 * The DM tab's list of direct-message rooms (start of nav_dm_tab); a tapped room opens in the
 * chat screen as view flow type 4.
 */
class ValviDexListFragment : BaseFragment(), ViewHolderBindListener {

    /**
     * Starts at the DM list layout; the layoutResource setter can replace it, also with null.
     */
    private var layoutResId: Int? = R.layout.fragment_valvidex_list

    override var layoutResource: Int?
        get() = layoutResId
        set(resId) {
            layoutResId = resId
        }

    private val valviDexListViewModel: ValviDexListViewModel by lazy { getViewModel<ValviDexListViewModel>() }
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    private val adapter by lazy { DmRoomAdapter(this) }

    override fun initView() {
        super.initView()
        baseView = view
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.dmRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Bound to viewLifecycleOwner, so the observer goes away with the view, and a re-created
        // view adds one fresh observer.
        valviDexListViewModel.liveData.observe(viewLifecycleOwner, Observer { state ->
            if (state is ResultState.OnSuccess) {
                @Suppress("UNCHECKED_CAST")
                val rooms = state.response as PagedList<DmRoom>?
                adapter.submitList(rooms)
                // A null or empty page list shows the empty view. States other than OnSuccess
                // leave both the list and the empty view as they were.
                requireView().findViewById<View>(R.id.dmEmptyView).visibility =
                    if (rooms.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })
        refresh()
    }

    override fun refresh() {
        valviDexListViewModel.objMutableLiveData.value = ValviDexListData("", "")
    }

    override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
        if (data is DmRoom) {
            // Set on every bind, so a recycled holder opens the room it now shows; rows whose data
            // is not a DmRoom get no listener here.
            viewHolder.itemView.setOnClickListener { openRoom(data) }
        }
    }

    private fun openRoom(room: DmRoom) {
        viewFlowViewModel.updatetViewFlow(4, chID = room.roomID) {
            // The callback may run off the main thread, and the fragment may be gone by then; with
            // no activity or not added, nothing navigates.
            activity?.runOnUiThread {
                if (isAdded) {
                    navigate(
                        R.id.action_all_DM_nav_fragment_to_direct_message_fragment,
                        bundleOf("chID" to room.roomID, "is_channel" to false, "viewFlowType" to 4)
                    )
                }
            }
        }
    }
}
