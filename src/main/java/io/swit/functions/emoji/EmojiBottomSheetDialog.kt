/*
 * Hosts two sheet destinations over view models injected with Koin. In the picker, each search
 * edit calls loadEmojis, which reads the category strings, keys and sort asset and asks
 * EmojiViewModel for a list; emojiListLiveData then refills an 8-column grid. A tap loads the view
 * flow and hands it with the emoji to ReactionResistLambda, and a true registReactionLiveData
 * dismisses the parent sheet. The reaction-users destination builds one pager page per reaction,
 * and each page loads its users by id and sorts them back into the order of the given ids.
 * Companion accessors let the helper classes of this package reach private state.
 */
package io.swit.functions.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.ViewFlow
import emoji.ui.EmojiDialogArgs
import emoji.ui.EmojiEmptyStateUpdater
import emoji.ui.EmojiUserDialogArgs
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.database.model.Company
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.databinding.FragmentEmojiReactionUsersBinding
import io.swit.databinding.SheetEmojiPickerBinding
import io.swit.databinding.SheetEmojiReactionUsersBinding
import io.swit.ui.EmojiListAdapter
import io.swit.ui.UserAdapter
import app.utils.readAssetText
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet of nav_sheet_emoji: the emoji picker (EmojiDialog) by default, or the list of users
 * who reacted (EmojiUserDialog) when "start_destination" names it. Its arguments reach the start
 * destination unchanged.
 */
class EmojiBottomSheetDialog : NavigationBottomSheetDialog(R.navigation.nav_sheet_emoji) {

    /**
     * Null when the sheet was created without arguments.
     */
    override fun getNavArgs(): Bundle? = arguments

    /**
     * Emoji picker: lists the emojis by category, searches them, and posts the tapped one as a
     * reaction to the message, comment or idea named by sendID.
     */
    class EmojiDialog : BaseDestinationDialogFragment<SheetEmojiPickerBinding>(SheetEmojiPickerBinding::inflate),
        ViewHolderBindListener {

        /**
         * Lazy because requireArguments throws until the fragment has arguments; it is first read
         * in onViewCreated.
         */
        private val args by lazy { EmojiDialogArgs.fromBundle(requireArguments()) }

        private val emojiViewModel: EmojiViewModel by viewModel()

        private val viewFlowViewModel: ViewFlowViewModel by viewModel()

        private val chatViewModel: ChatViewModel by viewModel()

        private val commentViewModel: CommentViewModel by viewModel()

        private val ideaViewModel: IdeaViewModel by viewModel()

        /**
         * Only used to find the current company's cmpID for custom emojis.
         */
        private val companyViewModel: CompanyViewModel by viewModel()

        // Set by a search so the next list update scrolls back to the top (EmojiEmptyStateUpdater).
        private var isSearchPending = false

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val adapter = EmojiListAdapter(this)
            // The span lookup set here is replaced on every successful list update.
            val gridLayoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            binding.membersList.layoutManager = gridLayoutManager
            binding.membersList.adapter = adapter

            // Only OnSuccess is handled; other states leave the grid showing its previous list.
            emojiViewModel.emojiListLiveData.observe(viewLifecycleOwner) { state ->
                if (state is ResultState.OnSuccess<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val items = state.response as List<Any>
                    // Category titles take a whole row, emojis one cell each.
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // For items ["Faces", e1, e2] position 0 spans 8 cells and positions 1 and
                        // 2 span 1; getOrNull makes any position past the list span 1.
                        override fun getSpanSize(position: Int) = if (items.getOrNull(position) is String) SPAN_COUNT else 1
                    }
                    // The lookup reads the same items list that is submitted here, so spans follow
                    // the rows of this update.
                    adapter.submitList(items, EmojiEmptyStateUpdater(this, state))
                }
            }
            // A posted reaction closes the whole sheet.
            emojiViewModel.registReactionLiveData.observe(viewLifecycleOwner) { registered ->
                if (registered) {
                    // With no parent sheet nothing is dismissed.
                    parentBottomSheet?.dismiss()
                }
            }
            // Every edit starts a new load, so several loads can be in flight at once.
            binding.emojiSearch.doAfterTextChanged { text ->
                isSearchPending = true
                loadEmojis(text?.toString())
            }
            // Runs before the first load, so a vanished target can close the sheet before the grid
            // fills.
            watchTarget()
            loadEmojis(null)
        }

        /**
         * Closes the sheet when the message, comment or idea the reaction is for no longer exists.
         */
        private fun watchTarget() {
            // Approval comments are not kept in the local comment table, so there is nothing to watch.
            if (args.callFrom == "approval") {
                return
            }
            // Types not listed here leave nothing watched.
            when (args.type) {
                EmojiViewModel.CHAT_TYPE, EmojiViewModel.ALL_DM_TYPE ->
                    chatViewModel.getMessageByID(args.sendID).observe(viewLifecycleOwner) { chat ->
                        viewLifecycleOwner.lifecycleScope.launch { ChatDismissCoroutine(chat, this@EmojiDialog).invoke(this) }
                    }
                // Unlike chat messages, which are observed as LiveData, comments and ideas are
                // looked up once when the view is created.
                EmojiViewModel.COMMENT_TYPE, EmojiViewModel.ALL_DM_COMMENT_TYPE ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        CommentDismissCoroutine(commentViewModel.getByCmtID(args.sendID), this@EmojiDialog).invoke(this)
                    }
                EmojiViewModel.IDEATION_TYPE ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // getIdea may return null, in which case null is passed on.
                        IdeaDismissCoroutine(ideaViewModel.getIdea(args.sendID)?.idea, this@EmojiDialog).invoke(this)
                    }
            }
        }

        /**
         * A null keyword becomes an empty search, which lists every emoji.
         */
        private fun loadEmojis(keyword: String?) {
            // The category names go in this order, with the sort asset and the category keys.
            val emojiTypes = arrayOf(
                getString(R.string.emoji_face),
                getString(R.string.emoji_nature),
                getString(R.string.emoji_food),
                getString(R.string.emoji_activity),
                getString(R.string.emoji_travel),
                getString(R.string.emoji_object),
                getString(R.string.emoji_symbol),
                getString(R.string.emoji_flag))
            val categoryKeys = resources.getStringArray(R.array.emoji_category_key).asList()
            // The asset is read and parsed on every call on the calling thread; a malformed file
            // would throw here.
            val emojiSort = JSONObject(readAssetText(requireContext(), "emoji_sort.json"))
            // Tied to the view's lifecycle, so a pending load is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // Custom emojis are those of the current company.
                val cmpID = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())?.cmpID.orEmpty()
                // An empty search lists every emoji again.
                emojiViewModel.getEmojiList(emojiTypes, categoryKeys, emojiSort, cmpID, keyword.orEmpty())
            }
        }

        /**
         * A tapped emoji is posted once the view flow of the args' type is loaded.
         */
        override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
            // Other holders, such as category title rows, get no click listener.
            if (viewHolder is EmojiListAdapter.EmojiItemViewHolder && data is Emoji) {
                viewHolder.itemView.setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The loaded view flow is passed as it comes to ReactionResistLambda
                        // together with the tapped emoji.
                        ReactionResistLambda(this@EmojiDialog, data).invoke(ViewFlowLoadCoroutine(this@EmojiDialog).invoke())
                    }
                }
            }
        }

        /**
         * Accessors for helper classes of the package that need the dialog's private members.
         */
        companion object {
            private const val SPAN_COUNT = 8

            fun getReactionArgsOf(dialog: EmojiDialog): EmojiDialogArgs = dialog.args

            fun getEmojiViewModelOf(dialog: EmojiDialog): EmojiViewModel = dialog.emojiViewModel

            fun getFlowViewModelOf(dialog: EmojiDialog): ViewFlowViewModel = dialog.viewFlowViewModel

            fun isSearchPendingOf(dialog: EmojiDialog): Boolean = dialog.isSearchPending

            fun clearSearchPendingOf(dialog: EmojiDialog) {
                // Cleared once the pending search has been handled, so later updates keep the
                // scroll position.
                dialog.isSearchPending = false
            }
        }
    }

    /**
     * Users who reacted to msgID: one page per reaction, opened on the page of the tapped emoji
     * (selectID).
     */
    class EmojiUserDialog : BaseDestinationDialogFragment<SheetEmojiReactionUsersBinding>(SheetEmojiReactionUsersBinding::inflate) {

        private val args by lazy { EmojiUserDialogArgs.fromBundle(requireArguments()) }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Null reactions give an empty pager with no tabs.
            val reactions = args.reactions.orEmpty()
            // One slot per reaction, each starting as null.
            binding.reactionPager.adapter = EmojiUserPagerAdapter(this, MutableList<Fragment?>(reactions.size) { null })
            // A reaction with value ":smile:" and count 3 shows the tab text ":smile: 3".
            TabLayoutMediator(binding.reactionTabs, binding.reactionPager) { tab, position ->
                tab.text = "${reactions[position].value} ${reactions[position].count}"
            }.attach()
            // Reaction values are stored as ":name:", selectID as the bare name.
            val selected = reactions.indexOfFirst { it.value.replace("^:|:$".toRegex(), "") == args.selectID }
            // ":smile:" is stripped to "smile" and matched against selectID "smile"; with no match
            // indexOfFirst gives -1 and the pager stays on its first page.
            if (selected >= 0) {
                // False jumps straight to the page without a scroll animation.
                binding.reactionPager.setCurrentItem(selected, false)
            }
        }

        /**
         * One page: the users of one reaction, in the order they reacted; a tap opens the
         * user's profile.
         */
        class EmojiUserFragment : Fragment(), ViewHolderBindListener {

            /**
             * Nullable so the view's binding is dropped in onDestroyView and not kept past the
             * view.
             */
            private var binding: FragmentEmojiReactionUsersBinding? = null

            /**
             * Created with the fragment, so it outlives view recreation.
             */
            private val userAdapter = UserAdapter(this)

            private val userViewModel: UserViewModel by viewModel()

            private val accountUserViewModel: AccountUserViewModel by viewModel()

            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
                return FragmentEmojiReactionUsersBinding.inflate(inflater, container, false).also { binding = it }.root
            }

            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // The binding's root is the list itself.
                binding?.root?.layoutManager = LinearLayoutManager(requireContext())
                binding?.root?.adapter = userAdapter
                val wsID = requireArguments().getString(ARG_WS_ID).orEmpty()
                val userIDs = requireArguments().getStringArrayList(ARG_USER_IDS).orEmpty()
                // Users are ordered by their position in userIDs: for ids [b, a] and loaded users
                // [a, b] the list shows b then a; a user whose id is absent gets index -1 and
                // sorts first.
                val comparator = compareBy<User> { userIDs.indexOf(it.userID) }
                // Workspace reactions name workspace members; without a workspace (DMs,
                // approvals) the users are account users.
                if (wsID.isNotEmpty()) {
                    // Results are posted to the view so the list is submitted on its UI thread.
                    userViewModel.getUsesByIDs(userIDs) { users ->
                        view.post(UserSortSubmitLambda(this, users, comparator))
                    }
                } else {
                    // The account-user path uses its own lambda, which maps the account users
                    // before sorting.
                    accountUserViewModel.getAccountUsersByIDs(userIDs) { users ->
                        view.post(UserMappedSortSubmitLambda(this, users, comparator))
                    }
                }
            }

            override fun onDestroyView() {
                super.onDestroyView()
                // Set to null after super, so the view is already torn down when the binding is
                // dropped.
                binding = null
            }

            override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
                // Items that are not users get no click listener.
                val user = data as? User ?: return
                viewHolder.itemView.setOnClickListener {
                    // In premium companies the profile is opened with a null wsID; otherwise with
                    // this page's workspace id.
                    ViewFlow.startSettings(
                        bundleOf(
                            "user_id" to user.userID,
                            "user_type" to user.userType,
                            "wsID" to if (Company.isPremium()) null else requireArguments().getString(ARG_WS_ID)
                        )
                    )
                }
            }

            companion object {
                private const val ARG_WS_ID = "wsID"
                private const val ARG_USER_IDS = "userIDs"

                /**
                 * The ids are copied into an ArrayList because the bundle stores a string
                 * ArrayList.
                 */
                fun newInstance(wsID: String, users: List<String>) = EmojiUserFragment().apply {
                    arguments = bundleOf(ARG_WS_ID to wsID, ARG_USER_IDS to ArrayList(users))
                }

                /**
                 * Lets the sort-and-submit lambdas reach the private adapter.
                 */
                fun getUserAdapterOf(fragment: EmojiUserFragment): UserAdapter = fragment.userAdapter
            }
        }

        companion object {
            /**
             * Lets helpers of the package read the private args.
             */
            fun getUserArgsOf(dialog: EmojiUserDialog): EmojiUserDialogArgs = dialog.args
        }
    }
}
