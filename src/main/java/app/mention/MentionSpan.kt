/*
 * Clickable span for one mention, holding the mentioned id, name and a SimpleUser looked up when
 * the span is built, plus mutable flags that other code sets to change styling and clicks.
 * updateDrawState chooses typeface and color from those flags and from the user's type and active
 * state. onClick opens a settings screen or a MentionBottomSheetDialog, depending on the user
 * type. MentionReplacementSpan and MentionSpanRenderer read the same isHighlighted, isPlainStyle
 * and isUserVisible values to pick text color and decide whether a background is painted.
 */
package app.mention
import io.noties.markwon.core.MarkwonTheme

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Company
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.functions.workspace.MentionBottomSheetDialog
import io.swit.viewmodels.UserViewModel

class MentionSpan(
    private val textColor: MarkwonTheme?,
    val isMentionable: Boolean,
    private val wsId: String?,
    userId: String?,
    userName: String?,
    val isSelfMention: Boolean,
    private val isDisabled: Boolean,
    highlighted: Boolean
) : ClickableSpan() {
    val userId: String

    val userName: String

    val user: SimpleUser

    /**
     * When true, the paint color from before updateDrawState is restored at the end, though the
     * typeface changes remain.
     */
    var keepOriginalColor: Boolean = false

    /**
     * Blocks onClick in the same way as the constructor's isDisabled, but can be changed after
     * construction.
     */
    var clickDisabled: Boolean = false

    var isPlainStyle: Boolean = false

    /**
     * Has an effect only in the highlighted or invisible branch of updateDrawState, and not when
     * isPlainStyle is set.
     */
    var boldStyle: Boolean = false

    var isHighlighted: Boolean = false

    fun toUserTag(): String {
        return "<@" + userId + '>'
    }

    fun getMentionText(): String {
        return "@" + this.userName
    }

    /**
     * Null id or name becomes "", and the user lookup then runs with empty strings.
     */
    init {
        this.userId = userId ?: ""
        this.userName = userName ?: ""
        this.user = UserViewModel.Companion.findUser(wsId ?: "", userId ?: "")
        this.isHighlighted = highlighted
    }

    /**
     * Users of types 1, 5 and 2 are visible only while active; every other type counts as visible.
     */
    fun isUserVisible(user: SimpleUser): Boolean {
        val type = user.userType
        return if (type == 1 || type == 5 || type == 2) {
            user.isActive
        } else {
            true
        }
    }

    /**
     * The keywords are stored lower-case, so an id written as "Channel" is not treated as a
     * keyword.
     */
    fun isKeyword(): Boolean {
        return MentionNode.Companion.keywordList.contains(userId)
    }

    override fun onClick(widget: View) {
        // Keywords, self-mentions and disabled spans never react to clicks.
        if (isKeyword() || this.isSelfMention || this.isDisabled || this.clickDisabled) {
            return
        }

        val type = user.userType
        // Types 1, 3 and 4 open the settings screen, but only for visible users.
        if (type == 1 || type == 3 || type == 4) {
            if (!isUserVisible(user)) {
                return
            }

            val wsId = user.wsID ?: ""

            val args = bundleOf(
                "user_id" to user.userID,
                "user_type" to user.userType,
                "wsID" to (if (user.userType == 1 && Company.Companion.isPremium()) null else wsId),
                "callFrom" to (if (wsId.isEmpty()) "valviDex" else "")
            )
            ViewFlow.Companion.startSettings(args)
        } else if (type != null && type == 5) {
            if (User.Companion.isCurrentGuest()) {
                return
            }

            if (!isUserVisible(user)) {
                return
            }

            val dialog = MentionBottomSheetDialog()
            val args = bundleOf(
                "wsID" to user.wsID,
                "teamID" to user.userID,
                "type" to 2,
                "role" to "mem",
                "callFrom" to "mention",
                "isSelectedWorkspace" to true
            )
            dialog.arguments = args
            dialog.show(SwitApplication.appContextHelper.getInstance().currentActivity.supportFragmentManager, null)
        } else if (type != null && type == 2) {
            if (User.Companion.isCurrentGuest()) {
                return
            }

            val dialog = MentionBottomSheetDialog()
            val args = bundleOf(
                "wsID" to this.wsId,
                "groupID" to user.userID,
                "groupName" to user.userName,
                "type" to 1,
                "role" to "mem",
                "callFrom" to "mention",
                "isSelectedWorkspace" to true
            )
            dialog.arguments = args
            dialog.show(SwitApplication.appContextHelper.getInstance().currentActivity.supportFragmentManager, null)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Saved before any change so keepOriginalColor can restore it.
        val color = ds.color
        if (textColor != null) {
            textColor.applyLinkStyle(ds)
        }
        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))

        ds.color = Color.parseColor("#343434")

        // The early return leaves the dark grey default and skips keepOriginalColor.
        if (isSelfMention) {
            val userType = user.userType
            if (userType != null && userType == -2) {
                return
            }
        }

        // Plain and highlighted mentions of visible users, and all mentions of invisible users,
        // skip the per-type colors.
        if (!isHighlighted && !isPlainStyle && isUserVisible(user)) {
            val userType = user.userType
            val colorRes = if (userType != null && userType == 2) {
                R.color.colorHeatherGrey
            } else if (userType != null && userType == 5) {
                R.color.colorGray6
            } else if (!isMentionable && !isKeyword()) {
                R.color.colorBlack01
            } else {
                R.color.colorAppPrimaryDark
            }

            ds.color = ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), colorRes)
        } else {
            if (isPlainStyle) {
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            } else if (boldStyle) {
                ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            }

            // Example: a highlighted, bold, mentionable span is drawn bold in the primary dark
            // color; a plain-style span is drawn in normal colorBlack01.
            val colorRes = if (boldStyle && isMentionable) {
                R.color.colorAppPrimaryDark
            } else {
                R.color.colorBlack01
            }

            ds.color = ContextCompat.getColor(SwitApplication.appContextHelper.getContext(), colorRes)
        }
        if (keepOriginalColor) {
            ds.color = color
        }
    }
}
