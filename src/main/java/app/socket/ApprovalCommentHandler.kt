/*
 * Turns approval-comment socket events into calls on a CommentViewModel. onEvent first unwraps the
 * payload's "data" field into one JSONObject, then dispatches on the event name. Comment add,
 * change and delete events are parsed with Gson into ApprovalComment, while reaction events read
 * four string fields from the unwrapped object. Koin is looked up through the global context
 * rather than a scoped instance.
 */
package app.socket

import app.database.converter.TypeTokens
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import io.swit.base.database.model.ApprovalComment
import io.swit.viewmodels.CommentViewModel

import org.json.JSONObject

class ApprovalCommentHandler constructor(private val commentViewModel: CommentViewModel) : BaseSocketHandler(), KoinComponent {
    override fun onEvent(event: String?, json: JSONObject) {
        super.onEvent(event, json)
        // "data" may be an object or an array. For an array only its first element is used, and a
        // missing field, a non-object value or an empty array all fall back to an empty
        // JSONObject, so the branches below never see null.
        val data = when {
            json.has("data") -> {
                when {
                    json.optJSONObject("data") != null -> json.optJSONObject("data")!!
                    json.optJSONArray("data") != null -> json.optJSONArray("data")!!.optJSONObject(0) ?: JSONObject()
                    else -> JSONObject()
                }
            }
            else -> JSONObject()
        }

        when (event) {
            "approvalCmtAdd" -> {
                val comment = TypeTokens.gson.fromJson(data.toString(), ApprovalComment::class.java)
                commentViewModel.createComment(
                    ApprovalComment.toComment.invoke(comment)
                )
            }
            "createApprovalCmtReaction" -> {
                // Unwraps "data" the same way as above; on an empty object each optString returns
                // "", so the view model receives empty ids rather than null.
                val reaction = json.extractData()
                reaction.run {
                    commentViewModel.addReaction(
                        reaction.optString("approval_cmt_id"),
                        reaction.optString("approval_id"),
                        reaction.optString("user_id"),
                        reaction.optString("value"))
                }
            }
            "deleteApprovalCmtReaction" -> {
                val reaction = json.extractData()
                reaction.run {
                    commentViewModel.deleteReaction(
                        reaction.optString("approval_cmt_id"),
                        reaction.optString("approval_id"),
                        reaction.optString("user_id"),
                        reaction.optString("value"))
                }
            }
            "approvalCmtChange", "updateApprovalCmt" -> {
                val comment = TypeTokens.gson.fromJson(data.toString(), ApprovalComment::class.java)
                // Only body, rich text, modified time and assets are copied onto the stored
                // message, and a null body or rich text becomes "" rather than null. Assets come
                // from the converted Comment, so they have the same shape that createComment
                // receives.
                commentViewModel.updateComment(comment.approvalCmtId){ msg->
                    msg.body = comment.body ?: ""
                    msg.rich = comment.rich ?: ""
                    msg.modified = comment.modified
                    msg.cmtAssets = ApprovalComment.toComment.invoke(comment).cmtAssets
                    msg
                }
            }
            "approvalCmtDel", "deleteApprovalCmt" -> {
                val comment = TypeTokens.gson.fromJson(data.toString(), ApprovalComment::class.java)
                commentViewModel.deleteComment(
                    ApprovalComment.toComment.invoke(comment)
                )
            }
            else -> {}
        }
    }
    private fun JSONObject.extractData(): JSONObject {
        return when {
            this.has("data") -> {
                when {
                    this.optJSONObject("data") != null -> this.optJSONObject("data")!!
                    this.optJSONArray("data") != null -> this.optJSONArray("data")!!.optJSONObject(0) ?: JSONObject()
                    else -> JSONObject()
                }
            }
            else -> JSONObject()
        }
    }

    /**
     * Resolves Koin from GlobalContext, so Koin must be started before anything is injected
     * through this handler.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
