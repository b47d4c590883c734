/*
 * Shows emojis in an eight-column grid and records a tapped emoji as a reaction. initView observes
 * the list and reaction LiveData and reads launch arguments from the activity's "data" bundle.
 * refresh then takes the workspace from the last view flow and loads the unfiltered list, and
 * toolbar search keywords reload it filtered. Tapping an item sends a reaction whose type depends
 * on where the screen was opened from. Any reaction result closes the screen.
 */
package io.swit.functions.emoji

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ToolbarHandler
import app.utils.readAssetText
import io.swit.base.database.model.Company
import io.swit.base.database.model.Emoji
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.interfaces.ScreenView
import io.swit.ui.EmojiListAdapter
import io.swit.util.ViewUtils
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmojiFragment : BaseFragment(), ScreenView, ChoiceProvider, ToolbarHandler, ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_emoji_list

    override val choices: Array<Int>
        get() = arrayOf(R.menu.menu_search)

    private val emojiViewModel: EmojiViewModel by viewModel()

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    /**
     * Defaults to true when no bundle or no "is_channel" extra is given; it drives both
     * viewFlowTypeIndex and the reaction type.
     */
    var isChannel = true
        private set

    var callFrom = ""

    private var wsID: String? = ""

    private var sendID = ""

    private var viewFlowType = 0

    /**
     * Maps channel to 0 and otherwise to 1; this index picks which last view flow refresh looks
     * up.
     */
    val viewFlowTypeIndex: Int
        get() = if (isChannel) {
            0
        } else {
            1
        }

    override fun initView() {
        super.initView()
        emojiViewModel.emojiListLiveData.observeResult(this) {
            // Null or empty results are ignored, so the previous grid stays visible.
            if (!it.isNullOrEmpty()) {
                showEmojiList(it)
            }
        }

        emojiViewModel.registReactionLiveData.observe(this) {
            // Every emission closes the screen, whatever value it carries.
            finishScreen()
        }

        val bundle = requireActivity().intent.getBundleExtra("data")

        if (bundle != null) {
            wsID = bundle.getString("wsID") ?: ""
            viewFlowType = bundle.getInt("type")
            sendID = bundle.getString("sendID") ?: ""
            isChannel = bundle.getBoolean("is_channel", true)
            callFrom = bundle.getString("callFrom") ?: ""
        }

        // Runs after the bundle is read, so viewFlowTypeIndex reflects the passed "is_channel"
        // value.
        refresh()
    }

    private fun showEmojiList(emojiList: List<Any>) {
        val emojiRecyclerView = view?.findViewById<View>(R.id.emojiRecyclerView) as RecyclerView
        val gridLayoutManager = GridLayoutManager(requireContext(), 8)
        // Span sizes come from EmojiSpanSizeLookup, built over the same list that the adapter
        // receives.
        gridLayoutManager.spanSizeLookup = EmojiSpanSizeLookup(emojiList)
        emojiRecyclerView.layoutManager = gridLayoutManager

        // Each load builds a fresh adapter with this fragment as bind listener, which is how
        // onViewHolderBind attaches click handlers.
        adapter = EmojiListAdapter(this@EmojiFragment)
        (view?.findViewById<View>(R.id.emojiRecyclerView) as RecyclerView).adapter = adapter

        adapter.submitList(emojiList)
    }

    override fun hideToolbar() {

    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun setToolbarTitle(keyword: String) {
        // The keyword is wrapped as a LIKE pattern, so "sm" becomes "%sm%" and an empty keyword
        // becomes "%%", matching everything.
        loadEmojis("%$keyword%")
    }

    override fun showToolbar() {
    }

    override fun refresh() {
        // Takes the workspace from the last view flow before reloading the emojis
        val lastViewFlow = CoroutineLauncher.runAsync {
            viewFlowViewModel.getLastViewFlow(viewFlowTypeIndex)
        }
        CoroutineLauncher.onResult(lastViewFlow, requireContext()) {
            // The wsID from the last view flow replaces any value read from the bundle before the
            // emojis load.
            wsID = it.wsID
            CoroutineLauncher.launch {
                loadEmojis(null)
            }
        }
    }

    private fun loadEmojis(
        emojiSearch: String?
    ) {
        // The eight category titles are read from resources on every load and passed in this fixed
        // order next to the category keys.
        val emojisType = arrayOf(
            getString(R.string.emoji_face),
            getString(R.string.emoji_nature),
            getString(R.string.emoji_food),
            getString(R.string.emoji_activity),
            getString(R.string.emoji_travel),
            getString(R.string.emoji_object),
            getString(R.string.emoji_symbol),
            getString(R.string.emoji_flag))

        // The sort order is parsed again from the asset on every call.
        val emojiSort = JSONObject(
            readAssetText(requireContext(),
                                  "emoji_sort.json"))

        val emojiCategoryKeys = resources.getStringArray(R.array.emoji_category_key).asList()

        emojiViewModel.getEmojiList(categoryTitles = emojisType,
                                          categoryList = emojiCategoryKeys,
                                          sortList = emojiSort,
                                          cmpID = Company.getCompanyID(),
                                          query = emojiSearch ?: "")
    }

    lateinit var adapter: EmojiListAdapter

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only emoji item holders get a click handler; any other holder type is left untouched.
        if (holder is EmojiListAdapter.EmojiItemViewHolder) {
            val emojiName = _item as Emoji
            ViewUtils.onClick(holder.itemView) {
                emojiViewModel.resistReaction(
                    emoji = emojiName,
                    wsID = wsID ?: "",
                    sendID = sendID,
                    type =
                    if (callFrom == "approval") {
                        EmojiViewModel.APPROVAL_COMMENT_TYPE
                    } else {
                        if (isChannel) {
                            viewFlowType
                        } else {
                            EmojiViewModel.ALL_DM_TYPE
                        }
                    },
                    key = ":${emojiName.name}:",
                    roomID = viewFlowViewModel.getChatViewFlowData(isChannel).value!!.chID ?: ""
                )
            }
        }
    }
}
