/*
 * Supplies the Android data-binding adapters for chat and comment rows: pin icons, emoji reaction
 * lists, upload progress and counters, user names, approval, mail and OKR cards, link opening, and
 * DM room avatars. Most adapters read the bound model and set text, visibility or a click listener
 * straight away. The reaction, OKR and approval paths do their work on Dispatchers.IO coroutines,
 * and the reaction path switches back to Main before it touches the view. All adapters share view
 * models that are resolved lazily from Koin through the getter functions at the end. The reaction
 * binder keeps a token per RecyclerView in a weak map, so when binds overlap only the newest one
 * fills the row.
 */
@file:JvmName("ChatBindingAdapter")

package chat

import app.binding.isSystemMessage
import app.compat.setTextColorRes
import app.dialog.JobRegistry
import app.dialog.UiHelper
import app.dialog.ViewFlow
import app.sydabex.TaskBindingAdapters
import app.utils.DateHelper
import app.utils.TextFormatter
import app.utils.onViewClick
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import org.koin.java.KoinJavaComponent
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.ApprovalComponent
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Comment
import io.swit.base.database.model.Company
import io.swit.base.database.model.DataProperties
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.MailComponent
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.Reaction
import io.swit.base.database.model.SimpleAccountUser.Companion.toUser
import io.swit.base.database.model.User
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserComment
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.swit.ui.ReactionAdapter
import java.util.Date
import java.util.WeakHashMap

// BindingAdapter methods
const val DEFAULT_POSITION = 0

/**
 * UserChat에 따른 pinIcon visible 처리
 * pinID 값이 없다면 gone 처리
 */
@BindingAdapter(
    value = ["pinVisible", "setViewFlowType"]
)
/**
 * When the chat has no workspace ID, the isPin flag decides visibility; otherwise a non-empty
 * pinID does. A null chat takes the first branch, and because isPin is not true the icon becomes
 * GONE.
 */
fun View.bindPinVisibility(chat: UserChat?) {
    if (chat?.wsID.isNullOrEmpty()) {
        visibility = if (chat?.isPin == true) View.VISIBLE else View.GONE
        return
    }
    visibility = if (chat?.pinID?.isNotEmpty() == true)
        View.VISIBLE else View.GONE
}

// Latest bind per RecyclerView; only that bind's result is submitted to the row.
private val latestReactionBind = WeakHashMap<RecyclerView, Any>()

/**
 * Returns early when any argument is null, then records a fresh token and builds the reaction list
 * off the main thread. On Main it creates the adapter and FlowLayoutManager if they are missing,
 * and submits the list only if this call is still the latest bind for the RecyclerView.
 */
@BindingAdapter(
    value = ["setReactions", "setViewFlowType", "setCallFrom"]
)
fun bindReactions(recyclerView: RecyclerView?, comment: Comment?, viewFlowIdx: Int?, callFrom: String) {
    if (viewFlowIdx == null || recyclerView == null || comment == null)
        return
    // Each call gets a new object, and the identity check on Main compares against it. If an older
    // coroutine finishes after a newer bind has replaced the map entry, it skips its submit and
    // cannot overwrite the newer list. The weak keys let RecyclerViews that are no longer
    // referenced be collected.
    val bindToken = Any()
    latestReactionBind[recyclerView] = bindToken

    // Each call launches on a new IO scope that nothing here cancels, so the token check is what
    // keeps stale results off a recycled row.
    CoroutineScope(Dispatchers.IO).launch {
        //시스템 메세지에서는 reaction 사용을 안한다
        if (comment.msg.isSystemMessage())
            return@launch
        // If no view flow exists at this index, the coroutine ends and the RecyclerView keeps
        // whatever it showed before.
        val selectViewFlow = getViewFlowViewModel().getNullableLastViewFlow(viewFlowIdx) ?: return@launch
        // The comment's reactions, or an empty list when they are null, go in paired with a flag
        // saying whether any exist, together with the comment ID and the view flow's workspace ID.
        val adapterList = getEmojiViewModel()
            .processReactionList(
                comment.cmtID,
                Pair(false, 0),
                (comment.reactions ?: listOf()).let { reactions ->
                    Pair(reactions.isNotEmpty(), reactions)
                },
                selectViewFlow.wsID,
                "",
            )
        withContext(Dispatchers.Main) {
            // This runs before the token check, so stale runs also clear the item animator.
            recyclerView.itemAnimator = null
            if (latestReactionBind[recyclerView] !== bindToken)
                return@withContext
            // The adapter is built only once per RecyclerView. Later binds, including binds after
            // the row is recycled, reuse the EmojiReactionBinder that captured viewFlowIdx,
            // callFrom and the view flow from that first bind.
            if (recyclerView.adapter == null) {//recyclerview.adapter 생성
                val reactionAdapter = ReactionAdapter(
                    EmojiReactionBinder(
                        viewFlowIdx,
                        callFrom,
                        selectViewFlow
                    )
                )
                recyclerView.layoutManager =
                    FlowLayoutManager().apply {
                        isAutoMeasureEnabled = true
                        isItemPrefetchEnabled = true
                    }
                recyclerView.adapter = reactionAdapter
            }
            // Layout is turned back on before submitting, in case it was suppressed earlier, so
            // the diff result can lay out. The commit callback requests layout so that
            // FlowLayoutManager measures the rows again once the new list is applied.
            recyclerView.suppressLayout(false)
            // 기존 목록에 새로운 아이템 추가
            (recyclerView.adapter as? ReactionAdapter)?.submitList(
                adapterList
            ) { recyclerView.requestLayout() }
        }
    }
}

/**
 * Priority 1 to 5 picks the label at index priority - 1 of the list below, so 2 selects the "high"
 * string. Out-of-range values such as 0 or 6 throw IndexOutOfBoundsException, which is swallowed,
 * and the image is left unchanged. A null priority or a null view does nothing.
 */
@BindingAdapter("setPriorityInt")
fun ImageView?.bindPriority(priorityInt: Int?) {
    priorityInt?.let { priority ->
        this?.run {
            try {
                TaskBindingAdapters.setPriority(
                    this,
                    listOf(
                        R.string.task_title_priority_medium,
                        R.string.task_title_priority_high,
                        R.string.task_detail_task_priority_low,
                        R.string.task_detail_task_priority_urgent,
                        R.string.task_detail_task_priority_immediate,
                    ).map { resId -> context.getString(resId) }[priority - 1]
                )
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }
}

/**
 * With two or more assets, progress is the share of files uploaded. For example, 3 of 4 gives 75,
 * animated from the current progress over 400 ms. With one asset it is bytes uploaded over file
 * size. For example, 900 of 1000 bytes gives 90, which is shown as 100 because it is at least 85.
 * Any value in 1..100 animates over 50 ms, and anything else resets progress to 0. In both cases
 * the bar leaves indeterminate mode once the first count above zero arrives.
 */
@BindingAdapter("setProgressUpdate")
fun ProgressBar.bindUploadProgress(chat: Chat?) {
    chat?.let { chatData ->
        if ((chatData.chatAssets?.size ?: 0) > 1) { //파일이 2개 이상인 경우
            if (isIndeterminate && chatData.uploadCount > 0) {
                isIndeterminate = false
            }
            val targetProgress = (chatData.uploadCount / (chatData.chatAssets?.size
                ?: 0).toDouble() * 100).toInt()
            ObjectAnimator.ofInt(this@bindUploadProgress, "progress", progress, targetProgress)
                .apply {
                    duration = 400 // 애니메이션 지속 시간 설정
                    start()
                }
        } else {
            if (isIndeterminate && chatData.singleUploadCount > 0) {
                isIndeterminate = false
            }
            val uploadedSize = chatData.singleUploadCount.toDouble()
            val totalFileSize = (chatData.chatAssets?.firstOrNull()?.fileSize?.toLong() ?: 0L).toDouble()
            (uploadedSize / totalFileSize * 100).toInt().let {
                val targetProgress = if (it >= 85) 100 else it // 85 이상이면 100으로 표시
                if (targetProgress in 1..100) {
                    ObjectAnimator.ofInt(this@bindUploadProgress, "progress", progress, targetProgress)
                        .apply {
                            duration = 50
                            start()
                        }
                } else {
                    this@bindUploadProgress.progress = 0
                }
            }
        }
    }
}

/**
 * With several assets the text reads "uploaded/total", for example "3/4". With one asset it shows
 * formatted bytes, capped at the file size: 1200 uploaded of a 1000-byte file shows the formatted
 * 1000. Zero shows "0", and a negative count clears the text.
 */
@BindingAdapter("setProgressCount")
fun TextView.bindUploadCount(chat: Chat?) {
    chat?.let { chatData ->
        if ((chatData.chatAssets?.size ?: 0) > 1) { //파일이 2개 이상인 경우
            text = "${chatData.uploadCount}/${chatData.chatAssets?.size ?: 0}"
        } else {
            if (chatData.singleUploadCount >= 0) {
                val fileSize = chatData.chatAssets?.firstOrNull()?.fileSize?.toLong() ?: 0L
                val uploadCompletedSize = if (chatData.singleUploadCount >= 0) {
                    if (chatData.singleUploadCount == 0L)
                        "0"
                    else
                        TextFormatter.formatFileSize(minOf(chatData.singleUploadCount, fileSize))
                } else
                    ""
                text = "$uploadCompletedSize/${TextFormatter.formatFileSize(fileSize)}"
            } else {
                text = ""
            }
        }
    }
}

/**
 * A null or empty provider type returns at once. Otherwise Glide loads the icon URL built by
 * ConnectionConst into this view with fitCenter scaling.
 */
@BindingAdapter("provider")
fun ImageView?.loadProviderIcon(providerType: String?) {
    if (providerType.isNullOrEmpty())
        return
    this?.run {
        val url = ConnectionConst.URLS.getProviderIconUrl(providerType)
        context?.let {
            Glide.with(it).load(url).fitCenter().into(this)
        }
    }
}

/**
 * An empty looked-up name falls back to the chat's own userName. setUserNameOrProfile then lets a
 * profile property override either name.
 */
@BindingAdapter("userNameByChat")
fun TextView.bindUserNameByChat(shared: Chat) {
    // Premium companies look the user up account-wide, others in the chat's workspace.
    val foundName = if (Company.isPremium()) AccountUserViewModel.findUser(shared.userID).userName else UserViewModel.findUser(shared.wsID, shared.userID).userName
    val userName = foundName.ifEmpty {
        shared.userName
    }
    setUserNameOrProfile(this, userName, shared.properties)
}

/**
 * A chat carrying a profile property shows its stored userName. Otherwise the name comes from an
 * account-wide lookup, using an empty ID when the user is null.
 */
@BindingAdapter("validUserName")
fun TextView?.bindValidUserName(chat: UserChat?) {
    if (this == null || chat == null)
        return
    if (chat.properties?.hasProperty(DataProperties::profile) == true) {
        text = chat.userName
    } else {
        chat.user?.userID.let { userId ->
            text = AccountUserViewModel.findUser(userId ?: "").userName
        }
    }
}

/**
 * Same attribute name as the UserChat version; data binding picks between them by the parameter
 * type. For comments, the profile case shows the profile attribute name rather than a stored user
 * name.
 */
@BindingAdapter("validUserName")
fun TextView?.bindValidCommentUserName(comment: UserComment?) {
    if (this == null || comment == null)
        return
    if (comment.comment.properties?.hasProperty(DataProperties::profile) == true) {
        text = comment.comment.properties?.profile?.attribute?.name
    } else {
        comment.user?.userID.let { userId ->
            text = AccountUserViewModel.findUser(userId ?: "").userName
        }
    }
}

/**
 * When the profile property is present, its name is used even if that name is null, and userName
 * is ignored.
 */
fun setUserNameOrProfile(textView: TextView?, userName: String?, properties: DataProperties?) {
    textView?.run {
        if (properties?.hasProperty(DataProperties::profile) == true) {
            text = properties.profile?.attribute?.name
        } else {
            text = userName
        }
    }
}

/**
 * Uses INVISIBLE rather than GONE, so the space for the reaction row is kept when there are no
 * reactions.
 */
@BindingAdapter("reactionsVisibility")
fun bindReactionsVisibility(view: View, reactions: List<Reaction>?) {
    view.visibility = if (reactions.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

/**
 * Glide shows the default album drawable while the image loads, and scales the result with
 * centerInside.
 */
@BindingAdapter("src")
fun ImageView?.loadImage(imgUrl: String) {
    this?.run {
        context?.let { ctx ->
            Glide.with(ctx).load(imgUrl).placeholder(R.drawable.img_defaultalbum)
                .centerInside().into(this)
        }
    }
}

/**
 * Only when both arguments are present does it show the container and make a tap open the
 * approval. A null argument leaves the visibility as it was.
 */
@BindingAdapter("sharedapproval")
fun bindSharedApproval(rootParent: ConstraintLayout?, approvalComponent: ApprovalComponent?) {
    if (rootParent != null && approvalComponent != null) {
        rootParent.visibility = View.VISIBLE
        rootParent.onViewClick {
            openApproval(
                rootParent,
                approvalComponent.refData.path.approvalID
            )
        }
    }
}

/**
 * Each end is formatted with date style 9 when present, and a missing end becomes blank. The
 * result is "start - end" whenever at least one end exists, so a start alone gives "start - ".
 * With neither end it returns an empty string.
 */
fun getOkrPeriodText(okrComponent: OKRComponent, context: Context): String {
    val startDate = if (okrComponent.masterInfo?.setStart == null) {
        ""
    } else {
        DateHelper.formatDate(context, 9, okrComponent.masterInfo?.setStart!!)
    }
    val endDate = if (okrComponent.masterInfo?.setEnd == null) {
        ""
    } else {
        DateHelper.formatDate(context, 9, okrComponent.masterInfo?.setEnd!!)
    }
    return if (startDate.isNotBlank() || endDate.isNotBlank()) "$startDate - $endDate" else ""
}

/**
 * Builds "date · workspace · #channel". The date falls back to now when created is null. When
 * isValviDex is set, the all-members string replaces the workspace name.
 */
@BindingAdapter("sharedComponentInfo")
fun bindSharedComponentInfo(textView: TextView, chat: Chat?) {
    chat?.let {
        val item = SpannableStringBuilder()
        item.append("${
            DateHelper.formatDate(
                textView.context,
                2,
                it.created ?: Date()
            )
        } \u00B7 ")
        if (it.isValviDex)
            item.append(textView.context.getString(R.string.mentions_allmember) + " \u00B7 ")
        else
            item.append("${it.wsName} \u00B7 ")

        //#는 유저 테마 색상으로 변경한다.
        val hashText = SpannableString("#" + it.chName)
        // The span runs from 0 to chName.length + 1, so it covers the leading '#' plus the whole
        // channel name.
        hashText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    R.color.colorPrimary
                )
            ),
            0,
            it.chName.length + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        item.append(hashText)
        textView.text = item
    }
}

/**
 * Unlike sharedapproval, this only attaches the click and never changes visibility. It also
 * expects a non-null component.
 */
@BindingAdapter("approval")
fun bindApproval(rootParent: ConstraintLayout?, approvalComponent: ApprovalComponent) {
    rootParent?.onViewClick {
        openApproval(
            rootParent,
            approvalComponent.refData.path.approvalID
        )
    }
}

/**
 * Opens the mail view with blank wsID and taskID, the mail's ID, its provider passed as emailType,
 * and deletion disabled. A null mail attaches no listener.
 */
@BindingAdapter("mail")
fun bindMail(shared: Button?, mail: MailComponent?) {
    mail?.run {
        shared?.onViewClick {
            ViewFlow.startChatMail(
                bundleOf(
                    "wsID" to "",
                    "taskID" to "",
                    "mailID" to mail.refData.path.mailID,
                    "emailType" to mail.provider,
                    "isEnableDelete" to false
                )
            )
        }
    }
}

/**
 * The tap cancels only while an upload is under way, meaning uploadCount above 1 or
 * singleUploadCount above 0. It cancels every job in JobRegistry, not just this message's, then
 * deletes the local chat and clears the notification whose ID is the hash code of msgID. A null
 * msgID gives an empty delete ID and notification ID 0.
 */
@BindingAdapter("sendCancel")
fun View.bindSendCancel(chat: Chat?) {
    onViewClick {
        if ((chat?.uploadCount ?: 0) > 1 || (chat?.singleUploadCount ?: 0L) > 0) {
            JobRegistry.cancelAll()
            getChatViewModel().deleteChatByID(chat?.msgID.orEmpty())
            NotificationManagerCompat.from(SwitApplication.appContext).cancel(
                chat?.msgID?.hashCode() ?: 0,
            )
        }
    }
}

/**
 * Mirrors sendCancel for comments, using cmtID for the delete call and for the notification ID
 * hash.
 */
@BindingAdapter("sendCommentCancel")
fun View.bindSendCommentCancel(comment: Comment?) {
    onViewClick {
        if ((comment?.uploadCount ?: 0) > 1 || (comment?.singleUploadCount ?: 0L) > 0) {
            JobRegistry.cancelAll()
            getCommentViewModel().deleteCommentByID(comment?.cmtID.orEmpty())
            NotificationManagerCompat.from(SwitApplication.appContext).cancel(
                comment?.cmtID?.hashCode() ?: 0,
            )
        }
    }
}

/**
 * YOUTUBE links first try the YouTube app package with the URL. Other links try appLink when it is
 * not blank. If no activity can handle the intent, and in every remaining case, the URL opens
 * through UiHelper.
 */
@BindingAdapter("url", "type", "appLink")
fun ConstraintLayout?.bindUrl(url: String, type: String, appLink: String?) {
    this?.run {
        onViewClick {
            if (type == "YOUTUBE") {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    intent.setPackage("com.google.android.youtube")
                    context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    UiHelper.instance.openUrl(context, url)
                }
            } else {
                if (appLink.isNullOrBlank().not()) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appLink)
                        context?.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        UiHelper.instance.openUrl(context, url)
                    }
                } else
                    UiHelper.instance.openUrl(context, url)
            }
        }
    }
}

/**
 * Fills the requester string resource with the component's user name and email. A null view or
 * null component leaves the text unchanged.
 */
@BindingAdapter("approvalRequester")
fun bindApprovalRequester(textView: TextView?, approvalComponent: ApprovalComponent?) {
    textView?.let {
        approvalComponent?.let { component ->
            it.text = it.context.getString(
                R.string.approval_requester_name,
                component.userName,
                component.userEmail
            )
        }
    }
}

/**
 * Prefixes the request-date label to the date formatted with style 2, falling back to now when the
 * component has no date.
 */
@BindingAdapter("approvalDate")
fun bindApprovalDate(textView: TextView?, approvalComponent: ApprovalComponent?) {
    textView?.let {
        approvalComponent?.let { component ->
            it.text = "${it.context.getString(R.string.approval_detail_request_date)} ${
                DateHelper.formatDate(
                    it.context,
                    2,
                    component.date ?: Date()
                )
            }"
        }
    }
}

/**
 * The text is always the OKR label, followed by " · title" only when the master title is not
 * empty.
 */
@BindingAdapter("okrTitleText")
fun bindOkrTitle(textView: TextView?, okrComponent: OKRComponent?) {
    if (textView != null && okrComponent != null) {
        val arrayList =
            java.util.ArrayList<String>().apply { add(textView.context.getString(R.string.okr)) }
        val title = okrComponent.masterInfo?.title

        if (!title.isNullOrEmpty()) {
            arrayList.add(okrComponent.masterInfo?.title?:"")
        }
        textView.text = arrayList.joinToString(" \u00b7 ")
    }
}

/**
 * Status 1 to 5 picks the label at index status - 1. The colour is pending for 1, completed for 4,
 * and progress for every other value. An out-of-range status throws before the text or colour is
 * set, and the exception is swallowed.
 */
@BindingAdapter("okrStatus")
fun bindOkrStatus(textView: TextView?, status: Int?) {
    if (textView != null && status != null) {
        try {
            val colorRes = when (status) {
                1 -> R.color.okr_status_pending_plan
                4 -> R.color.okr_status_completed
                else -> R.color.okr_status_progress
            }
            textView.text =
                listOf(
                    R.string.okr_draft_state,
                    R.string.okr_confirm_state,
                    R.string.okr_progress_state,
                    R.string.okr_complete_self_evaluation_state,
                    R.string.okr_complete_state,
                ).map {
                    textView.context.getString(it)
                }[status - 1]
            textView.setTextColorRes(colorRes)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}

/**
 * Null and 0 both show the not-entered string. Any other score is formatted to one decimal place
 * in the default locale, so 4 shows as "4.0".
 */
@BindingAdapter("okrScore")
fun bindOkrScore(textView: TextView?, score: Float?) {
    if (textView != null) {
        val okrScore = score ?: 0f
        textView.text = if (okrScore == 0f) {
            textView.context.getString(R.string.okr_item_score_not_entered)
        } else {
            String.format("%.1f", okrScore)
        }
    }
}

/**
 * Each tap launches checkOkr with this view on a new IO coroutine.
 */
@BindingAdapter("okrClick")
fun bindOkrClick(view: View?, okrComponent: OKRComponent?) {
    if (view != null && okrComponent != null) {
        view.onViewClick {
            CoroutineScope(Dispatchers.IO).launch { checkOkr(view) }
        }
    }
}

/**
 * A null date falls back to now, formatted with style 2 after the mail date label.
 */
@BindingAdapter("mailDate", "dateType")
fun bindMailDate(textView: TextView, date: Date?) {
    textView.text = "${textView.context.getString(R.string.mail_composer_date)} : ${
        DateHelper.formatDate(
            textView.context,
            2,
            date ?: Date()
        )
    }"
}

/**
 * Prefixes the localized "from" label to the sender.
 */
@BindingAdapter("mailSender")
fun bindMailSender(textView: TextView, sender: String?) {
    textView.text = "${textView.context.getString(R.string.mail_from)} $sender"
}

/**
 * Prefixes the localized "to" label to the recipient.
 */
@BindingAdapter("mailTo")
fun bindMailTo(textView: TextView, to: String?) {
    textView.text = "${textView.context.getString(R.string.mail_to)} $to"
}

/**
 * Hidden when the count is null or not positive, but the text is still written in that case.
 */
@BindingAdapter("mailThreadCount")
fun bindMailThreadCount(textView: TextView, count: Int?) {
    textView.visibility = if (count != null && count > 0) View.VISIBLE else View.GONE
    textView.text = "${textView.context.getString(R.string.mail_thread)} : $count"
}

/**
 * Rooms with more than two members hide this view and leave it to the two- and three-avatar
 * adapters. A single-member group message shows the group image, and a single member in any other
 * room shows the current user. Otherwise it shows the first member who is not the current user, so
 * members [me, A] show A. Null members pass null to setUserData.
 */
@BindingAdapter("setOneOnOneType")
fun bindOneOnOne(profileView: RoundProfileView, room: DmRoom?) {
    run {
        if (room == null) {
            profileView.visibility = View.INVISIBLE
            return
        }
        val isMultiple = room.members.let { (it?.size ?: 0) > 2 }
        profileView.visibility = if (isMultiple) View.INVISIBLE else View.VISIBLE
        if (!isMultiple) {
            if (room.members?.size == 1 && room.roomType == "group message") {
                profileView.setGroupDmImage()
            } else {
                val userData = room.members?.let { members ->
                    when (members.size) {
                        1 -> AccountUserViewModel.findUser(User.currentUserID)
                        else -> AccountUserViewModel.findUser(members.first { it != User.currentUserID })
                    }.let { toUser(it) }
                }
                profileView.setUserData(userData)
            }
        }
    }
}

/**
 * Visible only for group messages with at least four members. It shows the user at position among
 * the members other than the current user, so [me, A, B, C] with position 1 shows B. Position must
 * be smaller than the number of other members.
 */
@BindingAdapter("setOneOnThreeType", "position")
fun bindOneOnThree(profileView: RoundProfileView, room: DmRoom?, position: Int) {
    run {
        if (room == null) {
            profileView.visibility = View.GONE
            return
        }
        val visible =
            room.roomType == "group message" && (room.members?.size ?: 0) >= 4
        profileView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            profileView.setUserData(
                room.members?.let { members: List<String> ->
                    val targetUserID: String = members.filter { it != User.currentUserID }[position]
                    toUser(AccountUserViewModel.findUser(targetUserID))
                } ?: User("unknown")
            )
        }
    }
}

/**
 * Same as the three-avatar variant but only for group messages with exactly three members.
 * Together, these three adapters split rooms by member count.
 */
@BindingAdapter("setOneOnTwoType", "position")
fun bindOneOnTwo(profileView: RoundProfileView, room: DmRoom?, position: Int) {
    run {
        if (room == null) {
            profileView.visibility = View.GONE
            return
        }
        val visible =
            room.roomType == "group message" && (room.members?.size ?: 0) == 3
        profileView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            profileView.setUserData(
                room.members?.let { members: List<String> ->
                    val targetUserID: String = members.filter { it != User.currentUserID }[position]
                    toUser(AccountUserViewModel.findUser(targetUserID))
                } ?: User("unknown")
            )
        }
    }
}

/**
 * Runs checkApproval with the ID and container on a new IO coroutine, so each tap starts its own
 * coroutine.
 */
fun openApproval(rootParent: ConstraintLayout, id: String) {
    CoroutineScope(Dispatchers.IO).launch { checkApproval(id, rootParent) }
}

/**
 * Each view model is resolved from Koin on first access and then cached for the
 * process.
 */
private val chatViewModelLazy = lazy<ChatViewModel> { KoinJavaComponent.getKoin().get<ChatViewModel>(ChatViewModel::class, null, null) }
/**
 * Kotlin's default lazy mode is synchronized, so the IO coroutines and the main thread share one
 * instance. Each lookup asks Koin for the type with no qualifier and no parameters.
 */
fun getChatViewModel() = chatViewModelLazy.value
private val accountUserViewModelLazy = lazy<AccountUserViewModel> { KoinJavaComponent.getKoin().get<AccountUserViewModel>(AccountUserViewModel::class, null, null) }
fun getAccountUserViewModel() = accountUserViewModelLazy.value
private val viewFlowViewModelLazy = lazy<ViewFlowViewModel> { KoinJavaComponent.getKoin().get<ViewFlowViewModel>(ViewFlowViewModel::class, null, null) }
fun getViewFlowViewModel() = viewFlowViewModelLazy.value
private val emojiViewModelLazy = lazy<EmojiViewModel> { KoinJavaComponent.getKoin().get<EmojiViewModel>(EmojiViewModel::class, null, null) }
fun getEmojiViewModel() = emojiViewModelLazy.value
private val commentViewModelLazy = lazy<CommentViewModel> { KoinJavaComponent.getKoin().get<CommentViewModel>(CommentViewModel::class, null, null) }
fun getCommentViewModel() = commentViewModelLazy.value
private val userViewModelLazy = lazy<UserViewModel> { KoinJavaComponent.getKoin().get<UserViewModel>(UserViewModel::class, null, null) }
fun getUserViewModel() = userViewModelLazy.value
private val companyViewModelLazy = lazy<CompanyViewModel> { KoinJavaComponent.getKoin().get<CompanyViewModel>(CompanyViewModel::class, null, null) }
fun getCompanyViewModel() = companyViewModelLazy.value
