/*
 * Binds search results into views through data-binding adapters: rich content and its visibility,
 * keyword highlighting, the author's name and direct-message room titles. Room titles are built on
 * the IO dispatcher and set back on the main thread. Each lookup's Job is kept in a weak map keyed
 * by the view, so a rebind of the same view cancels the lookup still running from its last bind.
 * The two view models are fetched from the global Koin container on first access, so Koin must be
 * started before that.
 */
package app.search.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.binding2.getDmRoomTitle
import app.utils.TextFormatter
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Chat
import io.swit.base.database.model.CrossWorkspaceSearch
import io.swit.base.database.model.DmRoom
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserViewModel
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.runOnUiThread
import org.apache.commons.lang3.StringUtils
import java.util.WeakHashMap

const val DEFAULT_FLAG = 0

/**
 * Keyed weakly by view, so an entry goes once its view is no longer strongly held; each view has
 * at most one tracked title lookup.
 */
private val roomNameJobs = WeakHashMap<TextView, Job>()

private val userViewModel: UserViewModel by lazy {
    org.koin.core.context.GlobalContext.get().get(Reflection.getOrCreateKotlinClass(UserViewModel::class.java), null, null)
}

/**
 * Resolved from the global Koin context on first read; reading it before Koin starts throws.
 */
val accountUserViewModel: AccountUserViewModel by lazy {
    org.koin.core.context.GlobalContext.get().get(Reflection.getOrCreateKotlinClass(AccountUserViewModel::class.java), null, null)
}

// Prefers the block kit, then the plain content, else an empty string
private fun bindContent(view: RichTextFormatView, task: CrossWorkspaceSearch) {
    // Empty and null count alike: blockKit "" with content "hi" renders "hi", and both null render
    // "".
    val content = task.blockKit.takeUnless { it.isNullOrEmpty() } ?: task.content.takeUnless { it.isNullOrEmpty() } ?: ""
    view.renderBlocks(content)
}

@BindingAdapter("parseOutcome")
fun bindParseOutcome(view: RichTextFormatView, task: CrossWorkspaceSearch) {
    bindContent(view, task)
}

@BindingAdapter("parseContents")
fun bindParseContents(view: RichTextFormatView, task: CrossWorkspaceSearch) {
    // A null isOutcome counts as not an outcome, so the row shows unless it is an outcome or its
    // type is "chprj".
    if (task.isOutcome != true && task.type != "chprj") {
        view.visibility = View.VISIBLE
        bindContent(view, task)
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("keyword")
fun bindKeyword(view: TextView?, keyword: String?) {
    if (view != null && keyword != null) {
        // The highlighting is posted to the main thread, so this adapter may be called off it.
        view.context.runOnUiThread {
            TextFormatter.highlightKeyword(view, keyword)
        }
    }
}

@BindingAdapter("author")
fun bindAuthor(view: TextView?, userID: String) {
    view?.text = AccountUserViewModel.findUser(userID).userName
}

@BindingAdapter("roomName")
fun bindRoomName(view: TextView?, room: DmRoom?) {
    if (view != null && room != null) {
        var memberSize = 0
        // The room's memberCount is overwritten before the title is built, 0 when members is null,
        // so getDmRoomTitle sees a count that matches the list.
        if (room.members != null) {
            memberSize = room.members?.size ?: 0
        }
        room.memberCount = memberSize
        // The title is built on the IO dispatcher and set back on Main; a lookup still running
        // from an earlier bind of the same view is cancelled first.
        roomNameJobs[view]?.cancel()
        roomNameJobs[view] = CoroutineScope(Dispatchers.IO).launch {
            val roomTitle = getDmRoomTitle(room)
            withContext(Dispatchers.Main) { view.text = roomTitle }
        }
    }
}

@BindingAdapter("roomNameFromChat")
fun bindRoomNameFromChat(view: TextView?, chat: Chat?) {
    if (view != null && chat != null) {
        roomNameJobs[view]?.cancel()
        roomNameJobs[view] = CoroutineScope(Dispatchers.IO).launch {
            val chName = chat.chName
            // split drops empty tokens: "a,,b" gives 2 members and the name "group message", while
            // "" gives no members and an empty name.
            val memberID = StringUtils.split(chName, ",")
            val memberSize = memberID.size
            val memberName = if (memberID.isNotEmpty()) "group message" else ""

            val room = DmRoom(roomName = memberName, memberCount = memberSize, members = memberID.toList())
            var title: String? = getDmRoomTitle(room)
            // A null or empty title falls back to the raw chName string.
            if (StringUtils.isEmpty(title)) {
                title = chName
            }
            withContext(Dispatchers.Main) { view.text = title }
        }
    }
}
