/*
 * Shows notification filters in a RecyclerView, tracks which ones the user picks, and hands that
 * choice back to the previous screen. initView sets up the list and fills it from the view model's
 * filter results. It then loads earlier picks from the "selectedNotificationFilters" argument and
 * marks their ids as selected in the adapter. onViewHolderBind wires each row so that the
 * adapter's selection and selectedFilters change together. The first button resets and saves an
 * empty choice. The second button saves, posts the list as a fragment result and navigates up.
 */
package io.swit.functions.main.noti

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.FragmentNotificationFilterBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.NotificationFilter
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.NotificationViewModel
import app.notification.NotificationFilterAdapter2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onClick

class NotificationFilterFragment :
    BaseFragment(),
    ViewHolderFactory,
    StringSupplier,
    Toggleable,
    ViewHolderBindListener {

    private var layoutResourceId: Int? = R.layout.fragment_notification_filter

    private val viewModelDelegate: NotificationViewModel by viewModel()

    private val adapterDelegate: NotificationFilterAdapter2 by lazy { NotificationFilterAdapter2(this) }

    /**
     * Filters returned to the caller: seeded from the arguments, changed by row clicks, cleared by
     * the reset button and sent by the confirm button.
     */
    private var selectedFilters: ArrayList<NotificationFilter> = arrayListOf()

    /**
     * Ids given to the adapter once in initView; later clicks change the adapter and
     * selectedFilters, not this list.
     */
    private var selectedIds: ArrayList<String> = arrayListOf()

    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        // Every bound item is treated as a NotificationFilter, whichever holder type it belongs
        // to.
        val filterData = (_item as NotificationFilter)

        if (holder is NotificationFilterAdapter2.FilterViewHolder) {
            // Category header rows: the divider is hidden only for the row at position 0, and the
            // arrow points down when filterData.isOpen is true.
            holder.itemView.apply {
                (findViewById<View>(R.id.catDivider)).visibility =
                    if (holder.absoluteAdapterPosition == DEFAULT_FLAG) View.GONE else View.VISIBLE

                (findViewById<ImageView>(R.id.imageViewArrowCNFFI)).setImageResource(
                    if (filterData.isOpen) R.drawable.ic_arrow_white_down else R.drawable.ic_arrow_white_left
                )

                // A header click acts only for the ids "Locations" and "Filter", asking the view
                // model to update that category; any other id does nothing.
                findViewById<ConstraintLayout>(R.id.categoryLay).onClick {
                    when (filterData.id) {
                        "Locations" -> {
                            viewModel.updateCategoryInfo(categoryId = "Locations")
                        }
                        "Filter" -> {
                            viewModel.updateCategoryInfo(categoryId = "Filter")
                        }
                    }
                }
            }
        } else if (holder is NotificationFilterAdapter2.FilterTypeViewHolder) {
            if (filterData.type == 1) {
                holder.itemView.apply {
                    val checkboxFITCI = (findViewById<SwitCheckBox>(R.id.checkboxFITCI))
                    // The checkbox is set from the adapter on each bind because holders are
                    // recycled and may carry another row's state.
                    checkboxFITCI.isChecked = adapter.isSelected(filterData.id)

                    findViewById<ConstraintLayout>(R.id.rootLay).onClick {
                        adapter.toggleSelection(filterData.id)
                        // After the adapter toggles the id, the box is flipped by hand, and its
                        // new state decides whether the filter is added to or removed from
                        // selectedFilters.
                        checkboxFITCI.isChecked = !checkboxFITCI.isChecked

                        if (checkboxFITCI.isChecked) {
                            selectedFilters.add(filterData)
                        } else {
                            selectedFilters.remove(filterData)
                        }
                    }
                }
            } else if (filterData.type == 2) {
                holder.itemView.apply {
                    val radioButtonFITCI = (findViewById<SwitRadioButton>(R.id.radioButtonFITCI))
                    radioButtonFITCI.isChecked = adapter.isSelected(filterData.id)

                    findViewById<ConstraintLayout>(R.id.rootLay).onClick {
                        // Tapping an already selected radio row does nothing, so it cannot be
                        // cleared by tapping it again.
                        if (!adapter.isSelected(filterData.id)) {
                            adapter.selectExclusive(filterData.id)
                            radioButtonFITCI.isChecked = !radioButtonFITCI.isChecked

                            if (radioButtonFITCI.isChecked) {
                                // 선택한 대상을 제외한 나머지 다른 옵션은 selectedFilters에서 제외 해야함.
                                selectedFilters.removeAll { it.id != filterData.id }

                                // For example, with [A, B] selected, tapping C first drops both
                                // because their ids differ, then adds C, leaving [C].
                                selectedFilters.add(filterData)
                            } else {
                                selectedFilters.remove(filterData)
                            }
                        }
                    }
                }
            }
        }
    }

    override val isToggled: Boolean get() {
        return true
    }

    override var layoutResource: Int?
        get() {
            return layoutResourceId
        }
        set(layoutResource) {
            this.layoutResourceId = layoutResource
        }

    private val adapter: NotificationFilterAdapter2 get() = adapterDelegate

    /**
     * Null when baseBinding is missing or of another type, which is why initView uses safe calls.
     */
    private val binding: FragmentNotificationFilterBinding? get() = baseBinding as? FragmentNotificationFilterBinding

    private val viewModel: NotificationViewModel get() = viewModelDelegate

    override fun refresh() {

    }

    override fun initView() {
        super.initView()

        binding?.list?.layoutManager = LinearLayoutManager(requireContext())
        binding?.list?.adapter = adapter

        viewModel.errorHandlerLiveData.observeError(this)
        viewModel.filterNotificationObserver.observe(this) {
            if (it is ResultState.OnSuccess<*>) {
                // Only success results reach the list; other states are ignored here.
                val notificationFilters = it.response as List<NotificationFilter>
                adapter.submitList(notificationFilters)
            }
        }

        // requireArguments throws if the fragment has no arguments; a missing key just adds
        // nothing.
        selectedFilters.addAll(requireArguments().getParcelableArrayList("selectedNotificationFilters") ?: arrayListOf())

        binding?.firstButton?.onClick {
            // Reset also saves the empty list right away, but the screen stays open and no result
            // is posted.
            adapter.resetToAll()
            selectedFilters.clear()

            viewModel.updateNotificationFilterSetting(selectedFilters)
        }

        binding?.secondButton?.onClick {
            viewModel.updateNotificationFilterSetting(selectedFilters)
            // The caller receives the current selectedFilters under this request key.
            setFragmentResult(
                "REQUEST_KEY_SELECT_NOTIFICATION_FILTER",
                bundleOf("selectedNotificationFilters" to selectedFilters)
            )
            navigateUp()
        }

        // This must run after the argument load above, or no earlier pick would be marked in the
        // adapter.
        selectedFilters.forEach { filter ->
            selectedIds.add(element = filter.id)
        }

        // With no earlier picks, the adapter is given "NOTIFICATION_FILTER_TYPE_ALL" in their
        // place.
        if (selectedIds.isEmpty()) {
            selectedIds.add("NOTIFICATION_FILTER_TYPE_ALL")
        }

        adapter.addSelections(list = selectedIds)
    }

    /**
     * Inflates this fragment's own layout binding.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding =
        FragmentNotificationFilterBinding.inflate(inflater, parent)

    /**
     * Text taken from the mob_filters string resource.
     */
    override val text2: String get() =
        getString(R.string.mob_filters)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Static Area
     */
    companion object {
        /**
         * Adapter position at which the category divider is hidden.
         */
        private const val DEFAULT_FLAG = 0
    }
}
