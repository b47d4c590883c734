/*
 * Shows a single-choice list of three theme display settings (system, light, dark) and sends the
 * chosen value to the activity-shared UserViewModel. initView fills settingItems, wraps them in a
 * one-page PagedList backed by an in-memory PageKeyedDataSource, and submits that list to
 * SettingAdapter. The PagedList does its fetch and notify work on two single-thread executors,
 * which onDestroy shuts down. At bind time each row's radio state is read from the stored theme
 * preference, and a tap on the row sends its value to the view model. The view model's
 * displaySetting LiveData then drives updateSelection to select the matching row.
 */
package io.swit.functions.setting
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import com.tramsun.libs.prefcompat.Pref
import app.databinding.ActionBinding
import io.swit.R
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.test.SelectFragment
import io.swit.viewmodels.UserViewModel
import listeners.ItemActionListener
import app.select.base.SelectAdapter
import app.util.CompatUtils
import app.utils.onClick
import java.util.concurrent.Executors

/**
 * Display setting fragment.
 *
 * @constructor Create empty Display fragment
 */
class DisplayFragment: SelectFragment<BindingViewHolder<ActionBinding>, ItemActionListener>(), Toggleable {
    /**
     * Always true, so this fragment always reports itself as toggled to whatever reads Toggleable.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override var layoutResource: Int? = R.layout.base_list

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Walks every item and calls selectSingle for each one whose value equals displaySetting;
         * a value that matches no item makes no adapter call at all.
         */
        fun updateSelection(fragment: DisplayFragment, displaySetting: String) {
            fragment.settingItems.forEach {
                if (it.value == displaySetting) {
                    fragment.adapter.selectSingle(it)
                }
            }
        }
    }

    override fun createAdapter(diff: DiffUtil.ItemCallback<ItemActionListener>): SelectAdapter<BindingViewHolder<ActionBinding>, ItemActionListener> {
        return SettingAdapter()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The executors are fields of the fragment, not of its view, so they are shut down here
        // rather than in onDestroyView and keep serving every view the fragment recreates until
        // then.
        fetchExecutor.shutdown()
        notifyExecutor.shutdown()
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ItemActionListener> {
        return object : DiffUtil.ItemCallback<ItemActionListener>() {
            override fun areItemsTheSame(oldItem: ItemActionListener, newItem: ItemActionListener): Boolean {
                // Rows count as the same row when their ids are equal, and their contents are then
                // compared with equals below.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ItemActionListener,
                newItem: ItemActionListener
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class SettingAdapter:
        SelectAdapter<BindingViewHolder<ActionBinding>, ItemActionListener>(itemCallback, bindingInflater) {

        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ActionBinding> {
            // Every row holder receives the fragment's bind listener, so the binding logic in
            // createBindingInflater runs for each row.
            return SettingViewHolder(
                ActionBinding.inflate(LayoutInflater.from(parent.context), parent),
                bindingInflater
            )

        }

    }
    
    override fun refresh() {
    }

    class SettingViewHolder(binding: ActionBinding, listener: ViewHolderBindListener): BindingRadioViewHolder<ActionBinding>(binding, listener) {
        /**
         * The base radio holder drives the view with id button in the row layout.
         */
        override fun getActionView(): RadioButton = itemView.findViewById(R.id.button)

    }

    override fun createBindingInflater()= object : ViewHolderBindListener {

        override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
            if (holder is SettingViewHolder && item is ItemActionListener) {
                // The checked state comes from the stored theme preference rather than from the
                // adapter's selection, and it defaults to "system_mode" when the preference is
                // unset; for example, a stored "dark_mode" checks only the third row.
                holder.itemView.findViewById<SwitRadioButton>(R.id.button).isChecked = item.value == Pref.getString("SHARED_PREFERENCE_KEY_THEME_SETTING", "system_mode")

                // The listener is set on the whole row layout and is reassigned on every bind, so
                // a recycled row always sends the value of the item it currently shows.
                holder.itemView.findViewById<ConstraintLayout>(R.id.displayLay).onClick {
                    userViewModel.setDisplaySetting(item.value)
                }
            }
        }
    }

    /**
     * Lazy, so the activity is looked up only on first use, after the fragment is attached;
     * because the view model is scoped to the activity, other screens of that activity share the
     * same displaySetting.
     */
    private val userViewModel: UserViewModel by lazy {
        this.getSharedViewModel<UserViewModel>(owner = { activity as ViewModelStoreOwner })
    }

    /**
     * Public so that updateSelection in the companion can read it; it is also the list that
     * loadInitial hands to the PagedList.
     */
    val settingItems = ArrayList<ItemActionListener>()

    /**
     * One executor runs the PagedList's background loads and the other delivers its callbacks.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()
    private val notifyExecutor = Executors.newSingleThreadExecutor()

    // The list is static, so everything is delivered by the initial load.
    private val dataSource = object : androidx.paging.PageKeyedDataSource<Int, ItemActionListener>() {
        override fun loadAfter(params: androidx.paging.PageKeyedDataSource.LoadParams<Int>, callback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, ItemActionListener>) {
        }

        override fun loadBefore(params: androidx.paging.PageKeyedDataSource.LoadParams<Int>, callback: androidx.paging.PageKeyedDataSource.LoadCallback<Int, ItemActionListener>) {
        }

        override fun loadInitial(params: androidx.paging.PageKeyedDataSource.LoadInitialParams<Int>, callback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Int, ItemActionListener>) {
            // Passing null for both the previous and the next key marks both ends of the list as
            // reached.
            callback.onResult(settingItems, null, null)
        }
    }


    override fun initView() {
        super.initView()
        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        recycler_view.adapter = adapter

        // Clearing first keeps a recreated view from appending a second copy of the three rows.
        settingItems.clear()
        settingItems.add(ItemActionListener("system_mode", getString(R.string.mob_system_default)))
        settingItems.add(ItemActionListener("light_mode", getString(R.string.mob_light_mode)))
        settingItems.add(ItemActionListener("dark_mode", getString(R.string.mob_dark_mode)))


        // One page holds the whole static list.
        val config = androidx.paging.PagedList.Config.Builder()
            .setPageSize(settingItems.size)
            .build()
        // The data source reads settingItems when it loads, so the rows must be added above before
        // this build.
        val pageList = androidx.paging.PagedList.Builder(dataSource, config)
            .setFetchExecutor(fetchExecutor)
            .setNotifyExecutor(notifyExecutor)
            .build()
        // The adapter diffs this list against its previous one using the item callback defined in
        // createItemCallback.
        adapter.submitList(pageList)

        // Bound to the view lifecycle. Each emitted value reselects the matching row.
        userViewModel.displaySetting.observe(viewLifecycleOwner, Observer { displaySetting ->
            updateSelection(this, displaySetting)
        })
    }

}

// View lookups that the kotlin-android-extensions plugin generated for base_list
private val androidx.fragment.app.Fragment.recycler_view get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
