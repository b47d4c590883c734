/*
 * Data binding adapters for approval rows. Status 1, 2 or 3 picks a card background, or a label
 * string and text color, from fixed resource IDs. The requester's name comes from the
 * AccountUserViewModel cache when present, otherwise it is loaded on an IO coroutine and shown on
 * the main thread. The text color depends on whether an inbox-type approval is unread. The name
 * adapter records the latest name bound to each TextView in a weak map, so a slow load cannot
 * overwrite a view that has since been rebound.
 */
package app.approval.ui
import kotlinx.coroutines.Dispatchers

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.compat.setTextColorRes
import chat.getAccountUserViewModel
import app.utils.TextFormatter
import io.swit.base.consts.Const
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.Approval
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

// Latest requestUserName bound to each view, read on the main thread only.
private val boundRequestUserNames = WeakHashMap<TextView, String?>()

@BindingAdapter("approvalStatusCardView")
fun setApprovalStatusCardView(view: CardView?, approval: Approval) {
    // A null view or null status leaves the card untouched; any status other than 1, 2 or 3 also
    // changes nothing, so the card keeps whatever color it had.
    if (view != null) {
        approval.approvalStatus?.let { approvalStatus ->
            when (approvalStatus) {
                1 -> view.setCardBackgroundColor(ContextCompat.getColor(view.context, 2131099697))
                2 -> view.setCardBackgroundColor(ContextCompat.getColor(view.context, 2131099804))
                3 -> view.setCardBackgroundColor(ContextCompat.getColor(view.context, 2131100423))
                else -> {}
            }
        }
    }
}

@BindingAdapter("approvalStatusTextView")
fun setApprovalStatusTextView(view: TextView?, approval: Approval) {
    if (view != null) {
        // As with the card, statuses outside 1 to 3 leave both the text and its color as they
        // were.
        approval.approvalStatus?.let { approvalStatus ->
            when (approvalStatus) {
                1 -> {
                    view.text = view.context?.getString(2132017415)
                    view.setTextColor(ContextCompat.getColor(view.context, 2131099699))
                }
                2 -> {
                    view.text = view.context?.getString(2132017406)
                    view.setTextColor(ContextCompat.getColor(view.context, 2131099806))
                }
                3 -> {
                    view.text = view.context?.getString(2132017412)
                    view.setTextColor(ContextCompat.getColor(view.context, 2131100425))
                }
                else -> {}
            }
        }
    }
}

@BindingAdapter("requestUserName", "keyword")
fun setRequestUserName(view: TextView?, requestUserName: String?, keyword: String?) {
    // Recorded before the null check, so rebinding to null still makes a pending load for the old
    // name discard its result.
    if (view != null) boundRequestUserNames[view] = requestUserName
    if (requestUserName == null) {
        return
    }

    // The cache is keyed by the request user name; a hit sets the text at once and applies keyword
    // highlighting over the name just written.
    val cachedUser = AccountUserViewModel.userHashMap[requestUserName]
    if (cachedUser != null) {
        val name = cachedUser.userName
        view?.text = name
        if (view != null && keyword != null) {
            TextFormatter.highlightKeyword(view, keyword)
        }
    } else {
        // Not cached yet: load the user in the background, show the name on the main thread if the view
        // is still bound to this request, then cache it.
        CoroutineScope(Dispatchers.IO).launch {
            val accountUserViewModel = getAccountUserViewModel()
            // A null user ends the coroutine with nothing shown and nothing cached.
            val user: User = accountUserViewModel.getUser(requestUserName) ?: return@launch
            withContext(Dispatchers.Main) {
                // Example: the view is bound to A, A's load starts, then the view is rebound to B;
                // when A's user arrives the map holds B, so the text is left alone.
                if (view != null && boundRequestUserNames[view] != requestUserName) return@withContext
                view?.text = user.userName
                if (view != null && keyword != null) {
                    TextFormatter.highlightKeyword(view, keyword)
                }
            }
            // Still runs when the display step returned early, because that return leaves only the
            // withContext block.
            AccountUserViewModel.updateMap(mapOf(user.userID to SimpleAccountUser.toSimpleAccountUser(AccountUser.toAccountUser(user))))
        }
    }
}

@BindingAdapter("setApprovalTextColor")
fun setApprovalTextColor(view: TextView, approval: Approval) {
    // Only unread (isRead 0) approvals whose viewType is in the inbox view types get the first
    // color resource; every other approval gets the second.
    val color = if (Const.APPROVAL.inboxViewType.contains(approval.viewType) && approval.isRead == 0) {
        2131099818
    } else 2131099817
    view.setTextColorRes(color)
}
