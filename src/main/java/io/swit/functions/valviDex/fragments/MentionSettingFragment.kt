/*
 * Shows a single-choice list of four mention notification options and keeps the selected row in
 * step with the user's notification setting, which is held in a shared view model. initView fills
 * an in-memory option list, wraps it in a one-page paged list backed by two single-thread
 * executors, and submits that list to the selection adapter. Each time the view model publishes a
 * setting, the fragment stores it and selects the option whose type matches. Tapping a row writes
 * that option's type into the stored setting and passes the setting back to the view model.
 */
package io.swit.functions.valviDex.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import app.binding.ViewHolderBindListener
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.select.base.SelectAdapter
import io.swit.base.database.model.UserNotiSetting
import io.swit.functions.valviDex.MentionOption
import io.swit.common.interfaces.ScreenView
import io.swit.databinding.MentionOptionItemBinding
import io.swit.test.SelectFragment
import app.utils.onClick
import io.swit.viewmodels.UserNotiSettingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.Executors

class MentionSettingFragment : SelectFragment<BindingViewHolder<MentionOptionItemBinding>, MentionOption>(), ScreenView {

    /**
     * Scoped to the hosting activity through Koin, so other fragments in the same activity work
     * with the same setting data.
     */
    private val viewModel by sharedViewModel<UserNotiSettingViewModel>()

    override var layoutResource: Int? = R.layout.fragment_mention_setting

    fun isScrollEnabled(): Boolean = true

    override fun refresh() = viewModel.refreshLiveData()

    /**
     * Holds the latest setting from the view model. It stays null until the first result arrives,
     * and any tap before then does nothing.
     */
    private var notiSetting: UserNotiSetting? = null

    class OptionViewHolder constructor(
        binding: MentionOptionItemBinding,
        listener: ViewHolderBindListener? = null
    ) : BindingRadioViewHolder<MentionOptionItemBinding>(binding, listener) {
        /**
         * The radio button inside each row is the view holder's action view.
         */
        override fun getActionView(): RadioButton = itemView.findViewById(R.id.rd_select)
    }

    class DiffCallback : DiffUtil.ItemCallback<MentionOption>() {
        /**
         * Rows are matched by option id. Matched rows are then compared with equals to decide
         * whether they need rebinding.
         */
        override fun areItemsTheSame(oldItem: MentionOption, newItem: MentionOption) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MentionOption, newItem: MentionOption) =
            oldItem == newItem

    }

    override fun createBindingInflater(): ViewHolderBindListener = object: ViewHolderBindListener {
        // Attaches the click handler each time a row is bound. The item is cast to MentionOption
        // because this adapter binds only those options.
        override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, item: Any) {
            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_select)
                .onClick {
                    notiSetting?.let { setting ->
                        viewModel.toggleAllNotiCheck(setting.apply {
                            // Changes the stored setting in place before handing it on, so
                            // notiSetting already carries the new type.
                            this.mentionSettingResult!!.type = (item as MentionOption).type
                        }, 1)
                    }
                }
        }
    }

    /**
     * Selects the option whose type equals the stored mention type. For example, a stored type of
     * "me" selects the second option. If the setting has no mention result, the selection is left
     * unchanged.
     */
    private fun updateCheckedItems(setting: UserNotiSetting) {
        setting.mentionSettingResult?.let { mentionSetting ->
            for (item in this.items) {
                if (item.type == mentionSetting.type) {
                    adapter.selectSingle(item)
                }
            }

        }
    }

    inner class OptionAdapter :
        SelectAdapter<BindingViewHolder<MentionOptionItemBinding>, MentionOption>(
            itemCallback,
            bindingInflater
        ) {
        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<MentionOptionItemBinding> {
            return OptionViewHolder(
                MentionOptionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = bindingInflater
            )
        }
    }

    // Data
    val items: ArrayList<MentionOption> = ArrayList()

    /**
     * Paging fetch work and notify callbacks each get their own single-thread executor. Both
     * executors are shut down when the fragment is destroyed.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()
    private val notifyExecutor = Executors.newSingleThreadExecutor()

    override fun onDestroy() {
        super.onDestroy()
        fetchExecutor.shutdown()
        notifyExecutor.shutdown()
    }

    // Adapters
    override fun createAdapter(
        diff: DiffUtil.ItemCallback<MentionOption>
    ): SelectAdapter<BindingViewHolder<MentionOptionItemBinding>, MentionOption> =
        OptionAdapter()

    override fun createItemCallback(): DiffUtil.ItemCallback<MentionOption> = DiffCallback()



    private fun setSetting(setting: UserNotiSetting) {
        this.notiSetting = setting
    }

    override fun initView() {
        super.initView()



        view!!.findViewById<RecyclerView>(R.id.rv_mention_options).layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rv_mention_options).adapter = adapter

        // The list is cleared first so that running initView again does not add the four options
        // twice.
        items.clear()
        items.add(MentionOption("all", getString(R.string.mention_type_all)))
        items.add(MentionOption("me", getString(R.string.mention_type_me)))
        items.add(MentionOption("me_channel", getString(R.string.mention_type_me_and_ch)))
        items.add(MentionOption("me_nowchannel", getString(R.string.mention_type_me_and_now)))

        // Paged list served from the in-memory option list
        val builder = PagedList.Builder(dataSource, PagedList.Config.Builder().build())
        builder.setFetchExecutor(fetchExecutor)
        builder.setNotifyExecutor(notifyExecutor)
        val pagedList = builder.build()
        adapter.submitList(pagedList)

        // ViewModels
        // User
        viewModel.liveData.observeResult(this) {
            // A null result is skipped, which keeps the previous setting and selection.
            it?.let { notiSetting ->
                setSetting(notiSetting)
                updateCheckedItems(notiSetting)
            }
        }
    }

    // DataSources
    private val dataSource = object : PageKeyedDataSource<Int, MentionOption>() {
        // Delivers the whole items list with null previous and next keys. The paged list therefore
        // holds a single page and never requests another.
        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, MentionOption>
        ) {
            // All options are delivered in the initial load
            callback.onResult(items, null, null)
        }

        // This is never called, because the initial load supplies no previous or next key.
        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MentionOption>) {
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MentionOption>) {
        }
    }
}
