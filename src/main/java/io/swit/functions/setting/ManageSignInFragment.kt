/*
 * Shows the sign-in history in one RecyclerView built from three stacked adapters: a single
 * sign-out-all row, a footer row shown only when history exists, and one row per session. The
 * fragment is the bind listener for all three, wiring the button click and session dividers.
 * initView sets up the adapters and scroll paging, subscribes to sessionsHistoryObserver, then
 * calls refresh for the first page. Reaching the last session requests the next page keyed by that
 * item's seq, and isLoadingMore blocks repeat requests until the observer delivers a list.
 */
package io.swit.functions.setting
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SpacerItemBinding
import app.databinding.LoginHistoryBinding
import app.databinding.SwitchButtonBinding
import app.ui.callbacks.Toggleable
import app.utils.onViewClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.LoginHistory
import io.swit.viewmodels.UserViewModel

class ManageSignInFragment : BaseFragment(), Toggleable, ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_manage_sign_in

    /**
     * Set when a next-page request is sent and cleared on every history emission, so scrolling
     * cannot fire duplicate page requests.
     */
    private var isLoadingMore = false
        private set

    /**
     * Each dependency is created lazily on first access, so adapters and the view model exist only
     * once initView or a callback touches them.
     */
    private val userViewModelLazy = lazy { this.getViewModel(UserViewModel::class, null, null) }
    private val signOutAllAdapterLazy = lazy { SignOutAllAdapter(this) }
    private val footerAdapterLazy = lazy { FooterAdapter(this) }
    private val sessionAdapterLazy = lazy { SessionHistoryAdapter(this) }

    internal val userViewModel: UserViewModel
        get() = userViewModelLazy.value

    private val signOutAllAdapter: SignOutAllAdapter
        get() = signOutAllAdapterLazy.value

    private val footerAdapter: FooterAdapter
        get() = footerAdapterLazy.value

    private val sessionAdapter: SessionHistoryAdapter
        get() = sessionAdapterLazy.value

    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Loads the first page; calling it again restarts from the beginning because no seq is passed.
     */
    override fun refresh() {
        userViewModel.getSignInHistory()
    }

    override fun initView() {
        super.initView()

        requireView().findViewById<RecyclerView>(R.id.signInHistoryListView).apply {
            // Order fixes the positions: sign-out row at 0, footer at 1 when present, sessions
            // after it.
            adapter = ConcatAdapter(signOutAllAdapter, footerAdapter, sessionAdapter)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (this@ManageSignInFragment.isLoadingMore) {
                        return
                    }
                    // Adds the sign-out row and footer row to the session count, so lastIndex - 1
                    // is the concat position of the last session while the footer is shown. With 5
                    // sessions, lastIndex is 7 and paging fires when position 6 is the last
                    // visible one.
                    val lastIndex = sessionAdapter.itemCount + 2
                    // Only true when there are no sessions, so an empty list never pages.
                    if (lastIndex <= 2) {
                        return
                    }
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (layoutManager.findLastVisibleItemPosition() == lastIndex - 1) {
                        // The seq of the oldest loaded session is the cursor for the next page.
                        val nextSice =
                            sessionAdapter.currentList.lastOrNull() ?: return
                        isLoadingMore = true
                        userViewModel.getSignInHistory(nextSice.seq)
                    }
                }
            })
        }

        val sessionsHistoryObserver = userViewModel.sessionsHistoryObserver
        // Every emission ends any pending load, even an empty one, so paging can resume.
        sessionsHistoryObserver.observe(viewLifecycleOwner) { updatedHistory ->
            isLoadingMore = false

            // A single placeholder item keeps the sign-out button row present; resubmitting an
            // equal string produces no diff.
            signOutAllAdapter.submitList(listOf(""))

            // The footer row exists only when there is history, which the lastIndex arithmetic in
            // the scroll listener relies on.
            footerAdapter.submitList(
                if (updatedHistory.isNullOrEmpty()) {
                    null
                } else {
                    listOf("")
                }
            )

            sessionAdapter.submitList(updatedHistory)
        }

        // Runs after the observer is registered, so the first result is delivered to it.
        refresh()
    }

    /**
     * Called for holders of all three adapters; the type checks decide what each row gets.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is SignOutAllAdapter.SignOutAllViewHolder) {
            DataBindingUtil.getBinding<SwitchButtonBinding>(holder.itemView)?.button?.onViewClick {
                // The button asks the view model for user info and hands the result to
                // SignInUserLambda.
                userViewModel.getUserInfo(SignInUserLambda(this@ManageSignInFragment))
            }
        } else if (holder is SessionHistoryAdapter.SessionViewHolder) {
            // bindingAdapterPosition is relative to sessionAdapter, not the concatenated list, so
            // 0 means the first session.
            DataBindingUtil.getBinding<LoginHistoryBinding>(holder.itemView)?.let { binding ->
                // 先頭の項目では上の区切り線を隠す
                binding.divider.visibility =
                    if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Holds only the placeholder string and renders it as the sign-out-all button; the click is
     * wired by the fragment through the listener.
     */
    private class SignOutAllAdapter(
        private val listener: ViewHolderBindListener
    ) : BaseListAdapter<String>(DIFF_CALLBACK) {

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            val item = getItem(position)
            if (item != null) {
                holder.bind(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            val binding = SwitchButtonBinding.inflate(LayoutInflater.from(parent.context), parent)
            return SignOutAllViewHolder(binding, listener)
        }

        class SignOutAllViewHolder(
            binding: SwitchButtonBinding,
            listener: ViewHolderBindListener
        ) : BindingViewHolder<SwitchButtonBinding>(binding, listener = listener)

        companion object {
            /**
             * Plain string equality; with a single constant item the list never changes between
             * submissions.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Renders one spacer row between the button and the sessions when the fragment submits a
     * one-item list, and nothing when it submits null.
     */
    private class FooterAdapter(
        private val listener: ViewHolderBindListener
    ) : BaseListAdapter<String>(DIFF_CALLBACK) {

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            val item = getItem(position)
            if (item != null) {
                holder.bind(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            val binding = DataBindingUtil.inflate<SpacerItemBinding>(LayoutInflater.from(parent.context), R.layout.item_manage_sign_in_category, parent, false)
            return FooterViewHolder(binding, listener)
        }

        class FooterViewHolder(
            binding: SpacerItemBinding,
            listener: ViewHolderBindListener
        ) : BindingViewHolder<SpacerItemBinding>(binding, listener = listener)

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Renders LoginHistory rows; paging appends by resubmitting the full list from the observer.
     */
    private class SessionHistoryAdapter(
        private val listener: ViewHolderBindListener
    ) : BaseListAdapter<LoginHistory>(DIFF_CALLBACK) {

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            val item = getItem(position)
            if (item != null) {
                holder.bind(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            val binding = LoginHistoryBinding.inflate(LayoutInflater.from(parent.context), parent)
            return SessionViewHolder(binding, listener)
        }

        class SessionViewHolder(
            binding: LoginHistoryBinding,
            listener: ViewHolderBindListener
        ) : BindingViewHolder<LoginHistoryBinding>(binding, listener = listener)

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LoginHistory>() {
                override fun areItemsTheSame(oldItem: LoginHistory, newItem: LoginHistory): Boolean {
                    // Rows are matched by seq, the same value used as the paging cursor, so each
                    // session keeps its row across pages.
                    return oldItem.seq == newItem.seq
                }

                override fun areContentsTheSame(oldItem: LoginHistory, newItem: LoginHistory): Boolean {
                    // Full equality of LoginHistory decides whether a matched row is rebound.
                    return oldItem == newItem
                }
            }
        }
    }

    companion object {
        internal const val DEFAULT_ZERO = 0
    }
}
