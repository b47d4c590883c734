/*
 * Applies idea-related socket events to local idea and comment state, and notifies open screens
 * through local broadcasts. Idea and comment events parse the unwrapped payload into Idea or
 * Comment objects and call the matching view model, while reaction events read individual fields
 * from the raw payload through extractData. Broadcasts for created ideas, deleted ideas and
 * mention invites are sent only when the affected channel or message matches what
 * ViewFlowViewModel reports as currently shown. Most branches catch and print exceptions so a
 * malformed payload does not propagate out of onEvent.
 */
package app.socket
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.content.Intent
import androidx.core.os.bundleOf
import app.database.converter.TypeTokens
import io.swit.SwitApplication
import io.swit.base.consts.Const
import io.swit.base.database.model.Comment
import io.swit.base.database.model.Idea
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.InviteData
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent

class IdeaEventHandler(
    private val viewFlowViewModel: ViewFlowViewModel,
    private val ideaViewModel: IdeaViewModel,
    private val commentViewModel: CommentViewModel,
    @Suppress("UNUSED_PARAMETER") userViewModel: UserViewModel
) : BaseSocketHandler(), KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Unwraps the "data" field whatever its shape: an object is returned as is, an array yields
     * its first object, and anything else, or a missing field, gives an empty JSONObject. For
     * example {"data":[{...},{...}]} returns only the first element. Because the result is never
     * null, callers' optString reads return defaults instead of throwing.
     */
    private fun extractData(json: JSONObject): JSONObject {
        return when {
            json.has("data") -> json.optJSONObject("data") ?: json.optJSONArray("data")?.optJSONObject(0) ?: JSONObject()
            else -> JSONObject()
        }
    }

    override fun onEvent(event: String?, data: JSONObject) {
        super.onEvent(event, data)
        val d = data.readData()

        when (event) {
            "createIdea" -> {
                try {
                    // The lounge check is computed from the channel and notification view flows;
                    // it only decides whether CREATE_IDEA is broadcast, while the idea is stored
                    // in every case.
                    TypeTokens.baseRepo.fromJson(d.toString(), Idea::class.java).let { idea ->
                        val isLoungeIdea = idea.chID == viewFlowViewModel.channelViewFlow.value?.chID
                                || idea.chID == viewFlowViewModel.notificationViewFlow.value?.chID
                        ideaViewModel.createIdea(idea)
                        if (isLoungeIdea) {
                            Intent("CREATE_IDEA").apply {
                                putExtra("data", bundleOf(
                                    "type" to "ideation",
                                    "chID" to idea.chID
                                ))
                            }.let {
                                LocalBroadcastManager.getInstance(SwitApplication.appContextHelper.getAppContext()).sendBroadcast(it)
                            }
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            "updateIdea" -> {
                // Update failures are printed and swallowed, leaving the stored idea unchanged.
                try { TypeTokens.baseRepo.fromJson(d.toString(), Idea::class.java)?.let(ideaViewModel::updateIdea) } catch (e: Exception) { e.printStackTrace() }
            }
            "deleteIdea" -> {
                try {
                    TypeTokens.baseRepo.fromJson(d.toString(), Idea::class.java)?.let {
                        // The DELETE_IDEA broadcast is sent before the idea is removed from the
                        // view model, and only when the deleted msgID matches the view flow
                        // returned by getNullableLastViewFlow(2).
                        if (it.msgID == viewFlowViewModel.getNullableLastViewFlow(2)?.msgID) {
                            Intent("DELETE_IDEA").apply {
                                putExtra("data", bundleOf(
                                    "msgID" to it.msgID
                                ))
                            }.let {
                                LocalBroadcastManager.getInstance(SwitApplication.appContextHelper.getAppContext()).sendBroadcast(it)
                            }
                        }
                        ideaViewModel.deleteIdea(it)
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            "createIdeaCmt" -> {
                // The parent idea's comment count is raised unless the notification code is a
                // mention-failure code; the comment itself is created either way.
                TypeTokens.baseRepo.fromJson(d.toString(), Comment::class.java)?.let { comment ->
                    if (!Const.CHAT.SYSTEM.MENTION_FAIL.contains(comment.notiJson.notiCode)) ideaViewModel.updateCommentCount(+1, comment.parentID)
                    commentViewModel.createComment(comment)
                }
            }
            "updateIdeaCmt" -> {
                try {
                    TypeTokens.baseRepo.fromJson(d.toString(), Comment::class.java)?.let(commentViewModel::updateComment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "deleteIdeaCmt" -> {
                try {
                    TypeTokens.baseRepo.fromJson(d.toString(), Comment::class.java)?.let { comment ->
                        if(comment.type != "sys" || !Const.CHAT.SYSTEM.MENTION_FAIL.contains(comment.notiJson.notiCode)) ideaViewModel.updateCommentCount(-1, comment.parentID)
                        commentViewModel.deleteComment(comment)
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            "createIdeaReaction" -> {
                // Reaction events read from the raw payload, not from the readData result used by
                // the other branches.
                extractData(data).apply {
                    val msgID = optString(Const.KEY.IDEA.MSG_ID)
                    val userID = optString(Const.KEY.IDEA.USER_ID)
                    val value = optString(Const.KEY.IDEA.VALUE)
                    ideaViewModel.addReaction(msgID, userID, value)
                }
            }
            "deleteIdeaReaction" -> {
                extractData(data).apply {
                    val msgID = optString(Const.KEY.IDEA.MSG_ID)
                    val userID = optString(Const.KEY.IDEA.USER_ID)
                    val value = optString(Const.KEY.IDEA.VALUE)
                    ideaViewModel.deleteReaction(msgID, userID, value)
                }
            }
            "createIdeaCmtReaction" -> {
                // Comment reactions pass both the comment ID and the idea msgID so the view model
                // can locate the comment under its idea.
                extractData(data).apply {
                    val cmtId = optString(Const.KEY.COMMENT.CMT_ID)
                    val msgID = optString(Const.KEY.COMMENT.MSG_ID)
                    val userID = optString(Const.KEY.COMMENT.USER_ID)
                    val value = optString(Const.KEY.COMMENT.VALUE)
                    commentViewModel.addReaction(cmtId, msgID, userID, value)
                }
            }
            "deleteIdeaCmtReaction" -> {
                extractData(data).apply {
                    val cmtId = optString(Const.KEY.COMMENT.CMT_ID)
                    val msgID = optString(Const.KEY.COMMENT.MSG_ID)
                    val userID = optString(Const.KEY.COMMENT.USER_ID)
                    val value = optString(Const.KEY.COMMENT.VALUE)
                    commentViewModel.deleteReaction(cmtId, msgID, userID, value)
                }
            }
            "createIdeaMentionInvite" -> {
                val mentionData = extractData(data)
                
                // Without a mention block there is nothing to announce, so the whole event is
                // ignored.
                val noti: JSONObject = mentionData.optJSONObject("noti_data_mention") ?: return
                val mention: JSONArray = noti.optJSONArray("users_id") ?: JSONArray()
                val mentionCnt: Int = mention.length()
                val mentionNameList = mutableListOf<String>()
                // Each user ID is stripped of "@" before lookup and the found userName is prefixed
                // with "@"; for IDs ["@a","b"] the lookups use "a" and "b", and the names are
                // later joined with single spaces.
                for(i in 0 until mentionCnt) mentionNameList.add("@" + AccountUserViewModel.findUser(mention[i].toString().replace("@", "")).userName)
                
                // A missing "api1" object also ends the event without broadcasting.
                val apiData: JSONObject = noti.optJSONObject("api1") ?: return
                val apiUrl: String = apiData.optString("url")
                
                val lastViewFlow = viewFlowViewModel.getNullableLastViewFlow(2)
                val loungeFlow = viewFlowViewModel.getNullableLastViewFlow(5)
                val chID: String = mentionData.optString("ch_id")
                // The invite is shown only if the event's channel matches the channel of one of
                // the two view flows; when both are null, a non-null chID never matches and the
                // method returns.
                if(chID != lastViewFlow?.chID && chID != loungeFlow?.chID) return
                Intent("INVITE_IDEA").apply {
                    putExtra("data", bundleOf(
                        "invite_data" to InviteData(
                            mentionNameList.joinToString(" "),
                            apiUrl
                        )
                    ))
                    // Inside apply, this is the INVITE_IDEA intent, sent once its extras are set.
                    LocalBroadcastManager.getInstance(SwitApplication.appContextHelper.getAppContext()).sendBroadcast(this)
                }
            }
        }
    }

}
