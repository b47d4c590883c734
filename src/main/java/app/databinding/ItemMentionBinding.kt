/*
 * Binds one mention row from two inputs: a ComposedMention and a mention count. The views are the
 * ones inherited from ComposedMentionItemBinding, plus a workspace-initials view held here.
 * setVariable stores an input, ORs its dirty bit (0x1 for the count, 0x2 for the mention) and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears those bits
 * under a lock. It derives read state, outgoing styling, sender name and workspace badge only when
 * 0x2 or 0x4 is set, and rebinds the rich-text content on any bit.
 */
package app.databinding

import io.swit.R
import app.adapter2.bindDate
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.Company
import io.swit.base.database.model.ComposedMention
import io.swit.base.database.model.MentionProperties
import io.swit.base.database.model.RoutePath
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import java.util.Date
import org.json.JSONObject
import androidx.appcompat.content.res.AppCompatResources
import app.ui.workspace.RichTextBindingAdapters.bindRichTextWidth
import app.ui.workspace.WorkspaceBindingAdapters

/**
 * Slots 1–8 and 10–12 of the mapped view array go to the superclass; slot 0 is the root
 * FrameLayout and slot 9 is kept in wsInitialsView.
 */
class ItemMentionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ComposedMentionItemBinding(
    bindingComponent, root, bindings[6] as RichTextFormatView,
    bindings[4] as ConstraintLayout,
    bindings[1] as CardView,
    bindings[3] as TextView,
    bindings[7] as ImageView,
    bindings[8] as TextView,
    bindings[2] as TextView,
    bindings[5] as ImageView,
    bindings[12] as Group,
    bindings[11] as TextView,
    bindings[10] as ImageView
) {
    /**
     * Starts at -1 with all bits set, but the init block's invalidateAll replaces it with exactly
     * 0x4, so the first pass does the full bind.
     */
    private var mDirtyFlags = -1L
    /**
     * The slot 9 view is not passed to the superclass; it shows workspace initials and is always
     * the opposite of the badge's visibility.
     */
    private val wsInitialsView: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds)
    )

    /**
     * Clearing the tags, tagging the root with this binding and invalidating come after every
     * field, wsInitialsView included, is assigned, because the rebind reads them.
     */
    init {
        (bindings[0] as FrameLayout).tag = null
        this.wsInitialsView = bindings[9] as TextView
        this.wsInitialsView.tag = null
        this.contentView.tag = null
        this.rootLayout.tag = null
        this.cardView.tag = null
        this.titleView.tag = null
        this.avatarView.tag = null
        this.timeView.tag = null
        this.nameView.tag = null
        this.iconView.tag = null
        this.group.tag = null
        this.countView.tag = null
        this.badgeView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot and clear share the lock that setVariable uses, so a bit set while the
        // flags are copied is not wiped before this pass sees it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Both inputs are read once, so the whole pass works on one pair even if setVariable
        // replaces them meanwhile.
        val mention = mentionCount
        val mentionData = composedMention
        var content: String? = null
        var user: User? = null
        var properties: MentionProperties? = null
        var date: Date? = null
        var from: String? = null
        var wsId: String? = null
        var wsName: String? = null
        var ws: Workspace? = null
        var workspacePhoto: String? = null
        var titleVisible = 0
        var pathIcon: Drawable? = null
        var countVisible = 0
        var userVisible = 0
        var accountUser: AccountUser? = null
        var readIcon: Drawable? = null
        var isOutCome = false
        var displayName: String? = null
        var backgroundCompact: Drawable? = null
        var paddingCompact = 0F
        var viewsVisible = 0
        // Mask 0x7 covers all three bits, and the inner 0x6 checks skip mention-derived work.
        // Example: after setVariable(17, 3) the flags are 0x1, so only content, wsId and
        // contentView are rebound.
        if ((dirtyFlags and 0x7L) != 0L) {


            val data = if (mentionData == null) null else mentionData.mention
            if ((dirtyFlags and 0x6L) != 0L) {
                var isRead = false
                var path: RoutePath? = null
                if (data != null) {
                    properties = data.properties
                    isRead = data.isRead
                    from = data.getSource()
                    date = data.date
                    path = data.getPath()

                }

                // A non-null properties object is the precondition for the outgoing style below;
                // titleVisible serves only as that 0/1 flag.
                titleVisible = if (properties == null) 0 else 1
                val read = if (isRead) 1 else 0
                // Bits from 0x20 up exist only in this local copy and record which branch was
                // taken; of these, only 0x100 is read later.
                if ((dirtyFlags and 0x6L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (titleVisible != 0) 0x100L else 0x80L)
                }
                if ((dirtyFlags and 0x6L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (read != 0) 0x40L else 0x20L)
                }
                if (path != null) {
                    pathIcon = path.pathIcon(root.context)
                }
                // Picks one of two drawable resources by read state; the result becomes the card
                // background at the end.
                readIcon = AppCompatResources.getDrawable(
                    cardView.context,
                    if (read != 0) 2131231011 else 2131231012
                )
            }
            // Computed on any dirty bit, because contentView is rebound even when only the count
            // changed.
            if (data != null) {
                content = data.getContent()
                wsId = data.wsID
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (mentionData != null) {
                    ws = mentionData.ws
                }
                if (ws != null) {
                    workspacePhoto = ws.photo
                    wsName = ws.wsName
                }
                // Only a photo equal to "" hides the badge and shows the initials. A null photo,
                // for example when ws is null, fails the comparison and keeps the badge VISIBLE.
                viewsVisible = if (workspacePhoto == "") {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x1000L
                    View.GONE
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                    dirtyFlags = dirtyFlags or 0x800L
                    View.VISIBLE
                }
                userVisible = if (viewsVisible == View.GONE) View.VISIBLE else View.GONE
            }

            // Bit 0x100 was set above only when properties is non-null, so isOutCome comes from
            // properties just in that case.
            if ((dirtyFlags and 0x100L) != 0L) {
                if (properties != null) {
                    isOutCome = properties.isOutCome
                }
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                // With no properties the row takes the incoming style, whatever an earlier pass
                // computed.
                if (titleVisible == 0) {
                    isOutCome = false
                }
                if ((dirtyFlags and 0x6L) != 0L) {
                    dirtyFlags = (dirtyFlags or if (isOutCome) (0x400L or 0x4000L or 0x10000L) else (0x200L or 0x2000L or 0x8000L))
                }
                // Outgoing rows get a drawable background and a padding dimension. Incoming rows
                // get a null background and padding 0, so a reused row loses the outgoing look.
                backgroundCompact = if (isOutCome) {
                    AppCompatResources.getDrawable(
                        rootLayout.context,
                        2131231078
                    )
                } else {
                    null
                }
                if (isOutCome) {
                    paddingCompact = rootLayout.resources.getDimension(2131165313)
                }
                // This value drives iconView at the end, not countView.
                countVisible = if (isOutCome) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        }

        // Every mention view write sits under one 0x6 check, so a count-only change leaves these
        // views untouched.
        if ((dirtyFlags and 0x6L) != 0L) {
            WorkspaceBindingAdapters.bindWorkspaceText(this.wsInitialsView, ws)
            this.wsInitialsView.visibility = userVisible
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundCompact)
            ViewBindingAdapter.setPadding(this.rootLayout, paddingCompact)
            ViewBindingAdapter.setBackground(this.cardView, readIcon)
            bindDate(
                this.titleView,
                date,
                3
            )
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, pathIcon)
            // timeView shows the mention's source string; the date goes to titleView.
            TextViewBindingAdapter.setText(this.timeView, from)
            // The name comes from user.userName, then from accountUser.userName when user is null,
            // and is otherwise the empty string.
            user = mentionData?.user
            if (user == null) {
                accountUser = mentionData?.accountUser
                if (accountUser != null) {
                    displayName = accountUser.userName
                }
            } else {
                displayName = user.userName
            }
            if (displayName == null) displayName = ""
            // Webhook mentions carry the sender name in their notification payload
            if (mentionData?.mention?.userID == "webhook") {
                val webhookMention = mentionData?.mention
                if (webhookMention != null) {
                    // Any exception from parsing notiData or reading user_name, including a
                    // missing key, falls back to the resolved display name.
                    try {
                        this.nameView.text = JSONObject(webhookMention.notiData).getString("user_name")
                    } catch (e: Exception) {
                        this.nameView.text = displayName
                    }
                }
            } else {
                this.nameView.text = displayName
            }
            iconView.setVisibility(countVisible)
            // The group shows only when ws exists with a non-empty ID and domain and
            // Company.isPremium() returns true.
            this.group.visibility = if (mentionData?.ws != null
                && !mentionData?.ws?.wsID.isNullOrEmpty()
                && !mentionData?.ws?.wsDomain.isNullOrEmpty()
                && Company.isPremium()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // countView carries the workspace name, which stays null when ws is null.
            TextViewBindingAdapter.setText(this.countView, wsName)
            WorkspaceBindingAdapters.bindWorkspaceImage(this.badgeView, workspacePhoto)
            this.badgeView.visibility = viewsVisible
        }
        // Runs on any dirty bit, 0x1 alone included, passing the current count with content and
        // wsId.
        if ((dirtyFlags and 0x7L) != 0L) {
            this.contentView.bindRichTextWidth(mention, content, wsId)
        }
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs, yet 0x4 alone passes both the 0x6 and 0x7 checks, so no part of the
     * bind is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Id 17 takes the count and id 8 the ComposedMention; other ids return false. The `as Int`
     * cast throws on null or a non-Int value.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            17 -> {
                this.mentionCount = variable as Int
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(17)
                super.requestRebind()
            }
            8 -> {
                this.composedMention = variable as ComposedMention?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Neither input is observed field by field, so no field change triggers a rebind.
     */
    override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Views with no binding expression are mapped into slots 13–15 of the 16; the constructor
         * never casts them.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.view_group, 13)
            sViewsWithIds.put(R.id.view_background, 14)
            sViewsWithIds.put(R.id.view_line, 15)
        }


    }


}
