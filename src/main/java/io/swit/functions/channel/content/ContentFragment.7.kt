package io.swit.functions.channel.content

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.RecyclerView
import app.socket.SocketManager
import app.mention.MentionEventListener
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import utils.launchDelayed
import chat.ChatMentionListener
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.MentionKeywordData
import io.swit.viewmodels.UserViewModel

internal class ContentFragment : BaseFragment(),
        Toggleable,
        ChoiceProvider,
        StringSupplier,
        ListHost,
        ReceiverRegistry,
        SocketManager.PendingMessages,
        MentionEventListener,
        ChatMentionListener,
        ViewHolderBindListener,
        TextChangeListener {
    private var isLoading = false
    private var isRefreshing = false
    var userIdea: UserIdea? = null
    private var userChat: UserChat? = null
    var viewFlowEntity: ViewFlowEntity? = null
    private var layoutResId: Int? = R.layout.fragment_content
    private lateinit var commandKeyword: MutableLiveData<String>
    private lateinit var channelMembers: List<String>
    private var optionsMenu: Menu? = null
    private lateinit var layoutChangeListener: View.OnLayoutChangeListener
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private lateinit var actionCallbacks: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Command keywords are ignored while a load or refresh is running, so the keyword observers
     * never get text while the list is changing.
     */
    override fun onCommandTyping(text: String) {
        if (!isRefreshing && !isLoading) {
            commandKeyword.value = text
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
        val bookmarkView = menu.findItem(R.id.contentBookmark)
        if (bookmarkView != null) {
            context?.let { UiHelper.tintMenuIcon(it, bookmarkView, R.color.textColor) }
        }
        // The bookmark icon only reflects idea state, so it is not updated for comments.
        if (!args.isComment) {
            userIdea?.let { updateBookmarkIcon(it) }
        }
    }

    override fun onDestroyView() {
        hideKeyBoard()
        // These launch flags are cleared from the activity's "data" bundle so that recreating the
        // activity does not replay the same deep navigation into a channel comment, idea list or
        // idea detail.
        activity?.intent?.getBundleExtra("data")?.run {
            remove("open_channel_detail_chat_comment")
            remove("open_idea_list")
            remove("open_idea_detail")
        }

        // The editor listener is detached before super.onDestroyView(), while the view is still
        // attached, so the editor stops calling back into this fragment once its view is gone.
        requireView().findViewById<QuillEditor>(R.id.editor).removeTextChangeListener(this)
        super.onDestroyView()
        // super.onDestroyView() has already run by this point, so these removals depend on the
        // fragment's view still being returned by requireView().
        requireView().findViewById<RecyclerView>(R.id.ideaContentList).removeOnLayoutChangeListener(layoutChangeListener)
        requireView().findViewById<RecyclerView>(R.id.ideaContentList).removeOnScrollListener(scrollListener)
    }

    override fun onMentionEnd() {
        // The workspace id comes from the arguments when it is non-empty, then from
        // viewFlowEntity, and falls back to an empty string. A null keyword marks that the mention
        // has ended.
        userViewModelInstance.mentionKeyword.value = MentionKeywordData(if (this.args.wsId.isNotEmpty()) this.args.wsId else this.viewFlowEntity?.wsID ?: "", null, channelMembers = channelMembers, isChannel = args.isChannel)
    }

    override fun onMentionTyping(text: String) {
        // The same workspace id fallback as onMentionEnd applies, and the typed text is passed on
        // as the keyword.
        userViewModelInstance.mentionKeyword.value = MentionKeywordData(if (this.args.wsId.isNotEmpty()) this.args.wsId else this.viewFlowEntity?.wsID ?: "", text, channelMembers = channelMembers, isChannel = args.isChannel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // callFrom is "idea" for non-comments. For comments it is "comment" in a channel and "dm"
        // otherwise.
        val navigateToDM = {
            navigate(R.id.threadFragment, bundleOf("wsID" to args.wsId, "msgID" to args.msgId, "type" to "dm", "callFrom" to (if (args.isComment) if (args.isChannel) "comment" else "dm" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        val navigateToChannel = {
            navigate(R.id.threadFragment, bundleOf("wsID" to args.wsId, "msgID" to args.msgId, "type" to "channels", "callFrom" to (if (args.isComment) if (args.isChannel) "comment" else "dm" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        // type is "valvidex_comment" outside a channel. In a channel it is "comment" for comments and
        // "idea" otherwise.
        val navigateToValviDex: () -> Unit = {
            navigate(R.id.allChatFragment, bundleOf("msgID" to args.msgId, "type" to (if (!args.isChannel) "valvidex_comment" else if (args.isComment) "comment" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        val navigateToAllChannelDM: () -> Unit = {
            navigate(2131364229, bundleOf("msgID" to args.msgId, "type" to (if (!args.isChannel) "valvidex_comment" else if (args.isComment) "comment" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        when (item.itemId) {
            R.id.goToChannelChatDetail -> {
                userChat?.let {
                    // A zero delay still moves the user and company lookups off the current call,
                    // and whenResumed holds back the popup until the fragment is resumed again.
                    launchDelayed(0L) {
                        // If getUser returns nothing, the user is looked up again through
                        // UserViewModel.findUser with the same workspace and user id.
                        val currentUser = userViewModel.getUser(args.wsId, User.getCurrentUserID())?.toSimpleUser() ?: UserViewModel.findUser(this@ContentFragment.args.wsId, User.getCurrentUserID())
                        val company = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
                        this@ContentFragment.whenResumed {
                            UiHelper.showPopUpMenu(it, currentUser, this@ContentFragment, {
                                navigateToDM.invoke()
                            }, {
                                navigateToChannel.invoke()
                            }, {
                                navigateToValviDex.invoke()
                            }, {
                                navigateToAllChannelDM.invoke()
                            }, company)

                        }
                    }
                } ?: return false
            }
            R.id.contentBookmark -> {
                if (args.isComment) {

                } else {
                    // The bookmark state is read from the first list item, which is cast to
                    // UserIdea. The new state is its inverse, so each tap flips the bookmark. An
                    // empty list does nothing.
                    getAdapter2().currentList?.let {
                        if (it.isNotEmpty()) {
                            val firstItem = it.first()
                            val isBookmark = (firstItem as UserIdea).idea.isBookmark
                            ideaViewModel.setBookmark(args.wsId, args.msgId, "ch", !isBookmark)
                        }
                    }
                }
            }
            R.id.contentOption -> {
                userIdea?.let {
                    launchDelayed(0L) {
                        val currentUser = userViewModel.getUser(args.wsId, User.getCurrentUserID())?.toSimpleUser() ?: UserViewModel.findUser(this@ContentFragment.args.wsId, User.getCurrentUserID())
                        val company = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
                        this@ContentFragment.whenResumed {
                            UiHelper.showPopUpMenu(it, currentUser, this@ContentFragment, {
                                navigateToDM.invoke()
                            }, {
                                navigateToChannel.invoke()
                            }, {
                                navigateToValviDex.invoke()
                            }, {
                                navigateToAllChannelDM.invoke()
                            }, company)
                        }
                    }
                } ?: return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The popup is dismissed on pause so it does not outlive the visible fragment.
        popupWindow.dismiss()
        // The global layout listener is only attached for viewFlowType 5, and onResume uses the
        // same check, so every add is matched by a remove.
        if (getArgs().viewFlowType == 5) {
            requireView().findViewById<QuillEditor>(R.id.editor)?.viewTreeObserver?.removeOnGlobalLayoutListener(actionCallbacks)
        }
    }

    override fun onResume() {
        super.onResume()
        if (getArgs().viewFlowType == 5) {
            requireView().findViewById<QuillEditor>(R.id.editor)?.viewTreeObserver?.addOnGlobalLayoutListener(actionCallbacks)
        }
    }

}
