/*
 * Shows push-notification modes as a single-select radio list and keeps it, a master switch and a
 * dependent group of views in step with a `UserNotiSetting` from the view model. In `onStart`,
 * three options are built into `options`, and a one-page `PagedList` is created over `dataSource`
 * and submitted to the adapter. The setting reaches `notiSetting` only through the `liveData`
 * observer, which then calls `updateUi`. Row clicks and switch clicks change that stored setting
 * in place and pass it to `toggleAllNotiCheck` with `2`. Until the observer has delivered a value,
 * those clicks do nothing.
 */
package io.swit.functions.valviDex.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import app.binding.ViewHolderBindListener
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.di.getViewModel
import app.select.base.SelectAdapter
import io.swit.base.database.model.UserNotiSetting
import io.swit.databinding.ItemPushOptionBinding
import app.utils.onViewClick
import io.swit.functions.valviDex.SettingOption
import io.swit.test.SelectFragment
import io.swit.viewmodels.UserNotiSettingViewModel
import java.util.concurrent.Executors

class PushSettingFragment :
    SelectFragment<BindingViewHolder<ItemPushOptionBinding>, SettingOption>() {

    // Shared with the hosting activity
    private val viewModel: UserNotiSettingViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(UserNotiSettingViewModel::class)
    }
    /**
     * Holds the last non-null value from `liveData`. Click handlers change this same object in
     * place before sending it to the view model.
     */
    private var notiSetting: UserNotiSetting? = null

    override var layoutResource: Int? = R.layout.fragment_push_noti_setting

    /**
     * Filled in `onStart` and read by `loadInitial`. It must be filled before the paged list is
     * built.
     */
    val options: ArrayList<SettingOption> = arrayListOf()

    /**
     * There is one thread for paging fetches and one for notifications. Both are reused across
     * repeated `onStart` calls and are shut down only in `onDestroy`.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()
    private val notifyExecutor = Executors.newSingleThreadExecutor()

    override fun refresh() = viewModel.refreshLiveData()

    fun isPaged(): Boolean {
        return true
    }

    override fun createAdapter(
        diff: DiffUtil.ItemCallback<SettingOption>
    ): SelectAdapter<BindingViewHolder<ItemPushOptionBinding>, SettingOption> {
        // `OptionAdapter` is an inner class so it can reach the fragment's `itemCallback` and
        // `bindingInflater`.
        return OptionAdapter()
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<SettingOption> {
        return OptionDiffCallback()
    }

    override fun createBindingInflater(): ViewHolderBindListener {
        return object : ViewHolderBindListener {
            /**
             * Runs on every bind, so the click listener on `cl_select` is set again each time. A
             * click only writes the row's type into the setting and sends it. The radio selection
             * is changed by `updateUi` when `liveData` delivers a value.
             */
            override fun onViewHolderBind(
                holder: BindingViewHolder<out ViewDataBinding>,
                item: Any
            ) {
                val cl = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_select)
                cl.onViewClick {
                    notiSetting?.let {
                        // The cast holds because this adapter only binds `SettingOption` items.
                        val setting = item as SettingOption
                        it.pushSettingResult.mobileSettingType = setting.type
                        viewModel.toggleAllNotiCheck(it, 2)
                    }

                }
            }
        }
    }

    // Serves the fixed option list as a single page
    private val dataSource: PageKeyedDataSource<Int, SettingOption> =
        object : PageKeyedDataSource<Int, SettingOption>() {
            override fun loadBefore(
                params: PageKeyedDataSource.LoadParams<Int>,
                callback: PageKeyedDataSource.LoadCallback<Int, SettingOption>
            ) {
            }

            override fun loadAfter(
                params: PageKeyedDataSource.LoadParams<Int>,
                callback: PageKeyedDataSource.LoadCallback<Int, SettingOption>
            ) {
            }

            // Returns the whole list as one page. The previous and next keys are null, so paging
            // never asks for more pages: three options become one page of three.
            override fun loadInitial(
                params: PageKeyedDataSource.LoadInitialParams<Int>,
                callback: PageKeyedDataSource.LoadInitialCallback<Int, SettingOption>
            ) {
                // Refers to the same `ArrayList` that `onStart` fills, so it sees the options
                // added just before `build()`.
                val options = options

                callback.onResult(options, null, null)
            }
        }

    inner class OptionAdapter :
        SelectAdapter<BindingViewHolder<ItemPushOptionBinding>, SettingOption>(
            itemCallback,
            bindingInflater
        ) {
        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemPushOptionBinding> {
            val binding =
                ItemPushOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return OptionViewHolder(binding, bindingInflater)
        }
    }

    /**
     * Rows are matched by `id`. A matched row is redrawn only when `equals` reports a change.
     */
    class OptionDiffCallback : DiffUtil.ItemCallback<SettingOption>() {
        override fun areItemsTheSame(oldItem: SettingOption, newItem: SettingOption): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SettingOption, newItem: SettingOption): Boolean {
            return oldItem == newItem
        }
    }


    class OptionViewHolder(
        binding: ItemPushOptionBinding,
        simpleListener: ViewHolderBindListener?
    ) : BindingRadioViewHolder<ItemPushOptionBinding>(binding, simpleListener) {
        override fun getActionView(): RadioButton = itemView.findViewById(R.id.rd_select)
    }
    override fun onStart() {
        super.onStart()
        // The layout manager, the adapter and a new `PagedList` are set on every start, so the
        // previous list is replaced each time.
        requireView().findViewById<RecyclerView>(R.id.rv_push_options)
            .layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_push_options).adapter = adapter
        // onStart runs on every return to the fragment, so the list is cleared before the three
        // options are added.
        options.clear()
        options.add(SettingOption("everything", getString(R.string.mob_all_new_messages), getString(R.string
            .mob_youll_be_notified_for_every_messages)))
        options.add(SettingOption("mentions", getString(R.string.all_mention), getString(R.string.noti_setting_mention_desc)))
        options.add(SettingOption("nothing", getString(R.string.all_nothing), getString(R.string.noti_settings_nothing_desc)))
        val config: PagedList.Config = PagedList.Config.Builder().build()
        val pagedList = PagedList.Builder<Int, SettingOption>(dataSource, config)
            .setFetchExecutor(fetchExecutor)
            .setNotifyExecutor(notifyExecutor
            ).build()
        adapter.submitList(pagedList)

        requireView().findViewById<View>(R.id.tv_push_notification).onViewClick {
            navigate(R.id.action_nav_id_fragment_push_setting_to_nav_id_fragment_dm_balance_setting)
        }
        // The fragment is the lifecycle owner, and null results are skipped. The value is stored
        // before `updateUi` runs, so later clicks act on the newest setting.
        viewModel.liveData.observeResult(this) {
            if (it != null) {
                notiSetting = it
                updateUi(it)
            }
        }

        requireView().findViewById<View>(R.id.sw_setting_mobile).onViewClick {
            notiSetting?.let {
                // Flips the stored flag rather than reading the `Switch`. The switch and the group
                // are then set by `updateUi` when a new value arrives.
                it.pushSettingResult.mobileSettingChecked = !it.pushSettingResult.mobileSettingChecked
                viewModel.toggleAllNotiCheck(it, 2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only at destroy, so the executors stay alive across stop and start.
        fetchExecutor.shutdown()
        notifyExecutor.shutdown()
    }

    /**
     * Sets the switch from `mobileSettingChecked` and shows the group only when that flag is true.
     * It then selects each option whose type equals `mobileSettingType`. For example, if the type
     * equals the `mentions` option's type, that row is selected. If no option matches,
     * `selectSingle` is not called and the earlier selection stays.
     */
    fun updateUi(notiSetting: UserNotiSetting) {
        notiSetting.pushSettingResult?.let { result ->
            requireView().findViewById<Switch>(R.id.sw_setting_mobile).isChecked = result.mobileSettingChecked
            requireView().findViewById<Group>(R.id.group_push_setting_lay).visibility = if (result.mobileSettingChecked) View.VISIBLE else View.GONE
            options.forEach { option ->
                if(option.type == result.mobileSettingType) {
                    adapter.selectSingle(option)
                }
            }
        }
    }
}
