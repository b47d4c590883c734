/*
 * Binds one NotificationData into a notification row. It sets the card color by read state, builds
 * an HTML message from the notification's code and templates, and formats the date. It also
 * applies outgoing styling when the body's properties ask for it, shows a footer by reference type
 * and creator, sets the creator's avatar or webhook icon, and renders the body as rich text.
 * setVariable marks bit 0x1 for id 17 and bit 0x2 for id 8, and invalidateAll marks 0x8.
 * executeBindings redraws the notification views when 0x2 or 0x8 (mask 0xa) is set, and re-renders
 * the rich text when any of the three bits (mask 0xb) is set.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter

import app.binding.bindUserId
import io.swit.base.consts.ConnectionConst
import app.notification.NotificationDataAdapter
import androidx.appcompat.content.res.AppCompatResources
import io.swit.base.database.model.getGeneralType
import org.json.JSONObject
import app.utils.DateHelper
import com.bumptech.glide.Glide
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.markdown.EmojiTextView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.NotificationBody
import io.swit.base.database.model.NotificationCreator
import io.swit.base.database.model.NotificationData
import io.swit.base.database.model.NotificationMessage
import io.swit.base.database.model.NotificationProperties

/**
 * Hands the 11 mapped views to NotificationBinding by index; each slot must hold the cast view
 * type, or construction throws ClassCastException.
 */
class ItemNotificationsContentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : NotificationBinding(
    bindingComponent,
    root,
    bindings[1] as CardView,
    bindings[9] as RichTextFormatView,
    bindings[7] as ConstraintLayout,
    bindings[10] as TextView,
    bindings[5] as EmojiTextView,
    bindings[8] as ImageView,
    bindings[2] as ConstraintLayout,
    bindings[3] as RoundProfileView,
    bindings[6] as ConstraintLayout,
    bindings[4] as ImageView
) {
    /**
     * Starts with all bits set and is reset to 0x8 by invalidateAll during init.
     */
    private var mDirtyFlags: Long = -1

    // Variable viewWidth (17): width of the list, passed to the rich text view.
    private var unreadCount: Int? = null

    /**
     * Maps the root's views into 11 slots with no extra id table, then delegates to the primary
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null)
    )

    /**
     * Clears the tag on every bound view and on the root layout, stores this binding on the root
     * and schedules the first full bind.
     */
    init {
        this.cardView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.contentText.tag = null
        this.contentLayout.tag = null
        this.nameText.tag = null
        this.messageText.tag = null
        this.avatar.tag = null
        this.footerLayout.tag = null
        this.avatarView.tag = null
        this.actionLayout.tag = null
        this.statusIcon.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x8 alone falls in both masks, so it redraws every view, including the rich text.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * True until executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Id 17 stores an Int and id 8 stores the notification; each sets its own dirty bit and
     * requests a rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (17 == variableId) {
            unreadCount = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(17)
            super.requestRebind()
        } else if (8 == variableId) {
            mNotification = variable as NotificationData?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            // Any id other than 17, 8 or 10 returns false; id 10 still returns true after the
            // cast.
            if (10 != variableId) {
                return false
            }
            // Only type-checked; this layout does not bind it
            variable as NotificationDataAdapter.ClickHandler?
        }
        return true
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        localFieldObjId: Int
    ): Boolean {
        return false
    }

    /**
     * Flags are read and cleared together under the lock, so a variable set during a pass triggers
     * another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val unreadCountValue: Int? = unreadCount
        val notificationData: NotificationData? = mNotification
        var creator: NotificationCreator? = null
        var date: String? = null
        var cardBackgroundColor = 0
        var htmlText: String? = null
        var avatarViewVisibility = 0
        var actionLayoutVisibility = 0
        var properties: NotificationProperties? = null
        var hasProperties = false
        var content: String? = null
        var userID: String? = null

        if (dirtyFlags and 0xbL != 0L) {
            if (dirtyFlags and 0xaL != 0L) {
                var read = false
                var msg: NotificationMessage? = null
                if (notificationData != null) {
                    creator = notificationData.creator
                    read = notificationData.isRead
                    // The templates string is parsed with org.json; text that is not a JSON object
                    // makes the constructor throw JSONException, which ends the pass.
                    msg = NotificationMessage(notificationData.notiCode, JSONObject(notificationData.templates), hasPrefix = true)
                    date = notificationData.date
                }
                if (dirtyFlags and 0xaL != 0L) {
                    if (read) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // With no creator, webHook stays false and userID stays null, so the avatar view
                // stays visible and bindUserId gets null.
                var webHook = false
                if (creator != null) {
                    webHook = creator.isWebHook()
                    userID = creator.userID
                }
                if (dirtyFlags and 0xaL != 0L) {
                    if (webHook) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
                // Read and unread rows take two different color resources, resolved through the
                // card view.
                cardBackgroundColor =
                    if (read) ViewDataBinding.getColorFromResource(cardView, 2131099812)
                    else ViewDataBinding.getColorFromResource(cardView, 2131099697)
                htmlText = msg?.getHtmlString(root.context)
                avatarViewVisibility = if (webHook) View.GONE else View.VISIBLE
            }
            // Read outside the 0xa check, so a change to id 17 alone (bit 0x1) still has the
            // content to re-render.
            val body: NotificationBody? = notificationData?.body
            content = body?.content
            if (dirtyFlags and 0xaL != 0L) {
                // Only an exact empty string counts: a null body or null content leaves
                // contentEmpty false, so actionLayout stays VISIBLE.
                val contentEmpty = content == ""
                if (dirtyFlags and 0xaL != 0L) {
                    if (contentEmpty) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                actionLayoutVisibility = if (contentEmpty) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0xaL != 0L) {
                properties = body?.properties
                hasProperties = properties != null
                if (dirtyFlags and 0xaL != 0L) {
                    if (hasProperties) {
                        dirtyFlags = dirtyFlags or 0x20L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                }
            }
        }

        var outCome = false
        // isOutCome is read only on the branch where properties exist, and just below, a missing
        // properties object forces outCome to false.
        if (dirtyFlags and 0x20L != 0L && properties != null) {
            outCome = properties.isOutCome
        }
        var contentBackground: Drawable? = null
        var avatarVisibility = 0
        var contentPadding = 0f
        if (dirtyFlags and 0xaL != 0L) {
            if (!hasProperties) {
                outCome = false
            }
            if (dirtyFlags and 0xaL != 0L) {
                if (outCome) {
                    dirtyFlags = dirtyFlags or 0x200L or 0x2000L or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L or 0x1000L or 0x10000L
                }
            }
            // Example: isOutCome true gives contentLayout a background drawable, padding from a
            // dimension resource and a visible avatar; false gives no background, 0f padding and a
            // hidden avatar.
            contentBackground =
                if (outCome) AppCompatResources.getDrawable(contentLayout.context, 2131230856) else null
            avatarVisibility = if (outCome) View.VISIBLE else View.GONE
            contentPadding =
                if (outCome) contentLayout.resources.getDimension(2131165406) else 0f
        }
        if (dirtyFlags and 0xaL != 0L) {
            this.cardView.setCardBackgroundColor(cardBackgroundColor)
            ViewBindingAdapter.setBackground(this.contentLayout, contentBackground)
            ViewBindingAdapter.setPadding(this.contentLayout, contentPadding)
            // nameText receives the date: a null date is parsed as an empty string before
            // DateHelper.formatDate is called with the value 3.
            val dateView: TextView? = nameText
            if (dateView != null) {
                val context: Context = dateView.context
                dateView.text = DateHelper.formatDate(
                    context,
                    3,
                    DateHelper.parseDate(date ?: "", true)
                )
            }
            this.messageText.text = htmlText
            avatar.visibility = avatarVisibility
            val footer = footerLayout
            if (notificationData != null) {
                // Footer visibility depends on the general type of refData.type. Example: for type
                // "a", approvalID "x1" with creator userID "u1" shows the footer, while an empty
                // approvalID hides it.
                val generalType = getGeneralType(notificationData.refData.type)
                if (generalType in arrayOf("w", "o", "s", "app", "cmp")) {
                    // Shown only for notifications created by a user
                    footer.visibility =
                        if (notificationData.creator?.creatorType == "NOTIFICATION_CREATOR_TYPE_USER") View.VISIBLE
                        else View.GONE
                } else if (generalType == "a") {
                    // Shown for approvals that have both an approval id and a creator
                    val showFooter = notificationData.refData.path.approvalID.length > 0 &&
                        !notificationData.creator?.userID.isNullOrEmpty()
                    footer.visibility = if (showFooter) View.VISIBLE else View.GONE
                } else {
                    // Shown when a user or webhook creator is known
                    val showFooter = if (!notificationData.creator?.userID.isNullOrEmpty()) {
                        notificationData.creator?.creatorType == "NOTIFICATION_CREATOR_TYPE_USER" ||
                            notificationData.creator?.creatorType == "NOTIFICATION_CREATOR_TYPE_WEBHOOK"
                    } else {
                        false
                    }
                    footer.visibility = if (showFooter) View.VISIBLE else View.GONE
                }
            } else {
                footer.visibility = View.GONE
            }
            // avatarView hides for webhook creators, yet bindUserId still receives the creator's
            // userID.
            avatarView.visibility = avatarViewVisibility
            bindUserId(avatarView, userID)
            actionLayout.visibility = actionLayoutVisibility
            val webHookIcon: ImageView? = statusIcon
            // With no creator, the icon is hidden.
            if (webHookIcon != null) {
                webHookIcon.visibility = if (creator?.isWebHook() == true) View.VISIBLE else View.GONE
                if (creator != null && creator.isWebHook()) {
                    // The webhook thumbnail path becomes a file URL and is cropped to a circle;
                    // for creators that are not webhooks, no load is started.
                    Glide.with(webHookIcon)
                        .load(ConnectionConst.URLS.getFileUrl(creator.creatorThumbnail))
                        .circleCrop()
                        .into(webHookIcon)
                }
            }
        }
        // Rich text is set only when unreadCount is non-null; a notification without a body
        // renders no content, so a reused row drops the previous one.
        if (dirtyFlags and 0xbL != 0L) {
            val richTextView: RichTextFormatView? = contentText
            val parentWidth = unreadCountValue
            if (richTextView != null && parentWidth != null) {
                richTextView.setParentWidth(parentWidth)
                richTextView.renderBlocks(content ?: "")
            }
        }
    }
}
