/*
 * Binds a ComposedNoti and a badge count onto a notification row: a workspace avatar or name, the
 * date, a background for read state, an OKR path title, a rich-text body and a provider icon
 * chosen by generalType. setVariable records the badge as dirty bit 0x1 and the item as 0x2, and
 * invalidateAll sets 0x4. executeBindings copies and clears these bits under the lock. While it
 * runs, it ORs higher bits into its local copy as branch markers, and later steps test those
 * markers to decide which comparisons run and which drawable is kept. Every view update except the
 * bodyView width binding waits for bits 0x6.
 */
package app.databinding

import io.swit.R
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
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.adapter2.bindDate
import app.ui.workspace.RichTextBindingAdapters.bindRichTextWidth
import app.ui.workspace.WorkspaceBindingAdapters
import io.swit.base.customviews.markdown.EmojiTextView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Company
import io.swit.base.database.model.ComposedNoti
import io.swit.base.database.model.NotiData
import io.swit.base.database.model.NotificationMessage
import io.swit.base.database.model.Workspace
import java.util.Date
import org.json.JSONObject
import androidx.appcompat.content.res.AppCompatResources

/**
 * The array slots 5, 7, 8, 4, 3, 2, 12, 11, 1 and 10 go to the base class in constructor order.
 * Slots 6 and 9 are held in this class as groupView and workspaceNameView.
 */
class ItemNotificationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    NotiItemBinding(
        bindingComponent, root,
        bindings[5] as TextView,
        bindings[7] as View,
        bindings[8] as TextView,
        bindings[4] as RichTextFormatView,
        bindings[3] as EmojiTextView,
        bindings[2] as ImageView,
        bindings[12] as Group,
        bindings[11] as TextView,
        bindings[1] as ConstraintLayout,
        bindings[10] as ImageView
    ) {
    /**
     * Every bit starts set, and the invalidateAll call in init replaces this with 0x4.
     */
    private var mDirtyFlags = -1L
    private val groupView: Group
    private val workspaceNameView: TextView

    /**
     * Seventeen slots are mapped: slots 13 to 16 are located by id through sViewsWithIds, and the
     * others by binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
    )

    init {
        val boundTextView = bindings[15] as TextView
        val boundCardView = bindings[16] as CardView
        val boundLayout = bindings[14] as ConstraintLayout
        val boundLabelView = bindings[13] as TextView
        val mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        groupView = bindings[6] as Group
        groupView.tag = null
        workspaceNameView = bindings[9] as TextView
        workspaceNameView.tag = null
        titleView.tag = null
        divider.tag = null
        threadCountView.tag = null
        bodyView!!.tag = null
        emojiBodyView.tag = null
        providerIconView.tag = null
        detailGroup.tag = null
        dateView.tag = null
        contentLayout.tag = null
        avatarView.tag = null
        setRootTag(root)
        // Requests the first pass with bit 0x4, which passes every 0x6 and 0x7 test in
        // executeBindings.
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Variable 17 is the badge count and variable 8 the notification item; any other id
        // returns false.
        if (17 == variableId) {
            badgeCount = value as Int
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(17)
            super.requestRebind()
        } else if (8 == variableId) {
            notiItem = value as ComposedNoti?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Clearing right after the copy lets a setter that runs during binding queue a fresh
            // pass.
            mDirtyFlags = 0
        }
        val badgeCount = badgeCount
        val notiItem = notiItem
        var wsDomain: String? = null
        var contentBackgroundColor: Int
        var avatarViewVisible: Int
        var workspaceNameViewVisible: Int
        var noti: NotiData?
        var content: String?
        var groupViewVisible: Int
        var isC: Boolean
        var ws: Workspace?
        var notiItemWsPhoto: String?
        var generalType: String?
        var notiItemWsWsName: String?
        var body: String?
        var bodyViewVisible: Int
        var okrPathTitle: String?
        var isO: Boolean
        var dividerViewVisible: Int
        var dateViewDate: Date?
        var wsID: String?
        if (dirtyFlags and 0x7L != 0L) {
            val wsFlags = dirtyFlags and 0x6L
            if (wsFlags != 0L) {
                ws = notiItem?.ws
                if (ws != null) {
                    notiItemWsWsName = ws.wsName
                    notiItemWsPhoto = ws.photo
                } else {
                    notiItemWsPhoto = null
                    notiItemWsWsName = null
                }
                // Only an exact empty string counts as having no photo. A null photo, or a null
                // ws, leaves the avatar VISIBLE and the name GONE, while "" shows the workspace
                // name text and hides the avatar.
                val notiItemWsWsPhotoEmpty = notiItemWsPhoto == ""
                if (wsFlags != 0L) {
                    dirtyFlags = if (notiItemWsWsPhotoEmpty) {
                        dirtyFlags or 0x10L or 0x400000L
                    } else {
                        dirtyFlags or 0x8L or 0x200000L
                    }
                }
                workspaceNameViewVisible = if (notiItemWsWsPhotoEmpty) View.VISIBLE else View.GONE
                avatarViewVisible = if (notiItemWsWsPhotoEmpty) View.GONE else View.VISIBLE
            } else {
                notiItemWsPhoto = null
                ws = null
                notiItemWsWsName = null
                // 0 is View.VISIBLE, but these values are applied only under the same 0x6 bits, so
                // they never reach the views.
                avatarViewVisible = 0
                workspaceNameViewVisible = 0
            }
            // noti is read whenever any bit in 0x7 is set, so the wsID and content read below stay
            // current even when only the badge changed.
            noti = notiItem?.noti
            val notiFlags = dirtyFlags and 0x6L
            if (notiFlags != 0L) {
                val notiData: String?
                val isRead: Boolean
                val msg: NotificationMessage?
                if (noti != null) {
                    notiData = noti.notiData
                    generalType = noti.generalType
                    isRead = noti.isRead
                    msg = noti.msg
                    dateViewDate = noti.date
                } else {
                    notiData = null
                    generalType = null
                    dateViewDate = null
                    msg = null
                    isRead = false
                }
                // This is a plain substring test on the raw notiData text, and it only drives the
                // divider's visibility. The title text itself comes from msg.data further down.
                val hasOkrPathTitle = notiData?.contains("okr_path_title") ?: false
                if (notiFlags != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (hasOkrPathTitle) 0x100000L else 0x80000L
                }
                if (generalType != null) {
                    // A null generalType counts as neither o nor c. An o notification shows
                    // groupView.
                    isO = generalType == "o"
                    isC = generalType == "c"
                } else {
                    isO = false
                    isC = false
                }
                if (dirtyFlags and 0x6L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (isO) 0x1000000L else 0x800000L
                }
                if (dirtyFlags and 0x8000L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (isO) 0x40000000L else 0x20000000L
                }
                // When isC is false, bit 0x20 is set, and that bit starts the chain of generalType
                // checks after this block.
                if (dirtyFlags and 0x6L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (isC) 0x40L else 0x20L
                }
                val readFlag = if (isRead) 1 else 0
                if (dirtyFlags and 0x6L != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (readFlag != 0) 0x100000000L else 0x80000000L
                }
                val data: JSONObject?
                if (msg != null) {
                    body = msg.getHtmlString(root.context)
                    data = msg.data
                } else {
                    body = null
                    data = null
                }
                dividerViewVisible = if (hasOkrPathTitle) View.VISIBLE else View.GONE
                groupViewVisible = if (isO) View.VISIBLE else View.GONE
                // A read notification gets one color resource and an unread one gets the other;
                // both are resolved through contentLayout.
                contentBackgroundColor = if (readFlag != 0) {
                    ViewDataBinding.getColorFromResource(contentLayout, 2131099810)
                } else {
                    ViewDataBinding.getColorFromResource(contentLayout, 2131099814)
                }
                // optString returns an empty string when the key is absent, so okrPathTitle is
                // null only when msg or its data is null.
                okrPathTitle = data?.optString("okr_path_title")
            } else {
                okrPathTitle = null
                body = null
                generalType = null
                dateViewDate = null
                contentBackgroundColor = 0
                dividerViewVisible = 0
                isO = false
                isC = false
                groupViewVisible = 0
            }
            if (noti != null) {
                wsID = noti.wsID
                content = noti.content
            } else {
                wsID = null
                content = null
            }
            val contentFlags = dirtyFlags and 0x6L
            if (contentFlags != 0L) {
                // Empty content hides bodyView. Null content is not equal to "", so content null
                // gives bodyViewVisible 0, which is VISIBLE.
                val contentEmpty = content == ""
                if (contentFlags != 0L) {
                    dirtyFlags =
                        dirtyFlags or if (contentEmpty) 0x4000000L else 0x2000000L
                }
                bodyViewVisible = if (contentEmpty) View.GONE else View.VISIBLE
            } else {
                bodyViewVisible = 0
            }
        } else {
            // Values for when no tracked bit was set; none of them is written to a view because
            // every write below requires 0x6 or 0x7.
            notiItemWsWsName = null
            okrPathTitle = null
            body = null
            wsID = null
            dateViewDate = null
            notiItemWsPhoto = null
            ws = null
            generalType = null
            content = null
            noti = null
            bodyViewVisible = 0
            workspaceNameViewVisible = 0
            dividerViewVisible = 0
            groupViewVisible = 0
            isC = false
            isO = false
            avatarViewVisible = 0
            contentBackgroundColor = 0
        }
        // The dirty flag bits chain through the general types to pick the provider icon
        val pFlags = dirtyFlags and 0x20L
        // The chain tests generalType in the order c, p, w, a, b, o, cmp, s, app. Each test runs
        // only when the previous one missed and set its miss bit: 0x20, 0x20000, 0x200, 0x2000,
        // 0x8000, 0x20000000, 0x80 and 0x800 in turn. For example, "a" misses c, p and w, then
        // sets 0x4000 instead of 0x2000, and the chain stops there.
        val isP: Boolean
        if (pFlags != 0L) {
            if (notiItem != null) {
                // Each step reloads noti from notiItem and takes generalType from it when noti is
                // non-null, so the comparison uses the current notification.
                noti = notiItem.noti
            }
            generalType = if (noti != null) noti.generalType else generalType
            isP = generalType == "p"
            if (pFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isP) 0x40000L else 0x20000L
            }
        } else {
            isP = false
        }
        val wFlags = dirtyFlags and 0x20000L
        val isW: Boolean
        if (wFlags != 0L) {
            if (notiItem != null) {
                noti = notiItem.noti
            }
            if (noti != null) {
                generalType = noti.generalType
            }
            isW = generalType == "w"
            if (wFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isW) 0x400L else 0x200L
            }
        } else {
            isW = false
        }
        val aFlags = dirtyFlags and 0x200L
        val isA: Boolean
        if (aFlags != 0L) {
            if (notiItem != null) {
                noti = notiItem.noti
            }
            if (noti != null) {
                generalType = noti.generalType
            }
            isA = generalType == "a"
            if (aFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isA) 0x4000L else 0x2000L
            }
        } else {
            isA = false
        }
        val bFlags = dirtyFlags and 0x2000L
        val isB: Boolean
        if (bFlags != 0L) {
            if (notiItem != null) {
                noti = notiItem.noti
            }
            if (noti != null) {
                generalType = noti.generalType
            }
            isB = generalType == "b"
            if (bFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isB) 0x10000L else 0x8000L
            }
        } else {
            isB = false
        }
        // Repeats the o test as a link in the chain; a miss sets 0x20000000, which leads on to the
        // cmp check.
        if (dirtyFlags and 0x8000L != 0L) {
            if (notiItem != null) {
                noti = notiItem.noti
            }
            if (noti != null) {
                generalType = noti.generalType
            }
            if (generalType != null) {
                isO = generalType == "o"
            }
            if (dirtyFlags and 0x6L != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isO) 0x1000000L else 0x800000L
            }
            if (dirtyFlags and 0x8000L != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isO) 0x40000000L else 0x20000000L
            }
        }
        val cmpFlags = dirtyFlags and 0x20000000L
        val isCmp: Boolean
        if (cmpFlags != 0L) {
            if (notiItem != null) {
                noti = notiItem.noti
            }
            if (noti != null) {
                generalType = noti.generalType
            }
            isCmp = generalType == "cmp"
            if (cmpFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isCmp) 0x100L else 0x80L
            }
        } else {
            isCmp = false
        }
        val sFlags = dirtyFlags and 0x80L
        val isS: Boolean
        if (sFlags != 0L) {
            if (notiItem != null) {
                noti = notiItem.noti
            }
            if (noti != null) {
                generalType = noti.generalType
            }
            isS = generalType == "s"
            if (sFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isS) 0x1000L else 0x800L
            }
        } else {
            isS = false
        }
        // "app" is compared only after s has missed and set bit 0x800.
        var isApp = if (dirtyFlags and 0x800L != 0L && generalType != null) {
            generalType == "app"
        } else {
            false
        }
        val appFlags = dirtyFlags and 0x80L
        var providerIconViewDrawable: Drawable?
        if (appFlags != 0L) {
            // An s notification is treated like app: isApp is forced true, so both take the first
            // of the two resources below. Any type that reaches this point unmatched, including a
            // null type, gets the second.
            if (isS) {
                isApp = true
            }
            if (appFlags != 0L) {
                dirtyFlags =
                    dirtyFlags or if (isApp) 0x10000000L else 0x8000000L
            }
            providerIconViewDrawable = AppCompatResources.getDrawable(
                providerIconView.context,
                if (isApp) 2131231224 else 2131231717
            )
        } else {
            providerIconViewDrawable = null
        }
        // The blocks from here run from the innermost chain step outward. Each block sets the
        // drawable when its own type matched and resets it to null when its own marker bit is
        // absent. For example, "p" leaves 0x20000 unset, so the w block clears the value and the p
        // block then sets the p icon.
        if (0x20000000L and dirtyFlags != 0L) {
            if (isCmp) {
                providerIconViewDrawable = AppCompatResources.getDrawable(providerIconView.context, 2131231268)
            }
        } else {
            providerIconViewDrawable = null
        }
        if (0x8000L and dirtyFlags != 0L) {
            if (isO) {
                providerIconViewDrawable = AppCompatResources.getDrawable(providerIconView.context, 2131232418)
            }
        } else {
            providerIconViewDrawable = null
        }
        if (dirtyFlags and 0x2000L != 0L) {
            if (isB) {
                providerIconViewDrawable = AppCompatResources.getDrawable(providerIconView.context, 2131231670)
            }
        } else {
            providerIconViewDrawable = null
        }
        if (dirtyFlags and 0x200L != 0L) {
            if (isA) {
                providerIconViewDrawable = AppCompatResources.getDrawable(providerIconView.context, 2131231314)
            }
        } else {
            providerIconViewDrawable = null
        }
        if (dirtyFlags and 0x20000L != 0L) {
            if (isW) {
                providerIconViewDrawable = AppCompatResources.getDrawable(providerIconView.context, 2131233059)
            }
        } else {
            providerIconViewDrawable = null
        }
        if (0x20L and dirtyFlags != 0L) {
            if (isP) {
                providerIconViewDrawable = AppCompatResources.getDrawable(providerIconView.context, 2131232558)
            }
        } else {
            providerIconViewDrawable = null
        }
        // c is checked last, so a c notification's icon is set here after every earlier block has
        // cleared the value.
        val bindFlags = dirtyFlags and 0x6L
        if (bindFlags != 0L) {
            if (isC) {
                providerIconViewDrawable = AppCompatResources.getDrawable(providerIconView.context, 2131231520)
            }
        } else {
            providerIconViewDrawable = null
        }
        // These writes wait for bit 0x2 or 0x4, so a badge-only change leaves them alone.
        if (bindFlags != 0L) {
            groupView.visibility = groupViewVisible
            WorkspaceBindingAdapters.bindWorkspaceText(workspaceNameView, ws)
            workspaceNameView.visibility = workspaceNameViewVisible
            // As the code assigns them, titleView receives the notification date (style 3) and
            // dateView below receives the workspace name.
            bindDate(titleView, dateViewDate, 3)
            divider.visibility = dividerViewVisible
            // threadCountView shows the OKR path title read from the message data.
            TextViewBindingAdapter.setText(threadCountView, okrPathTitle)
            bodyView.visibility = bodyViewVisible
            val emojiBodyView = emojiBodyView
            // Without a body, emojiBodyView is cleared to empty text.
            if (emojiBodyView != null) {
                emojiBodyView.wsID = wsID
                emojiBodyView.setText(body ?: "")
            }
            ImageViewBindingAdapter.setImageDrawable(providerIconView, providerIconViewDrawable)
            val detailGroup = detailGroup
            val detailViewVisible: Int
            // detailGroup shows only when the workspace has a non-empty wsID, a non-empty wsDomain,
            // and Company.isPremium() is true.
            if (notiItem != null && notiItem.ws != null) {
                val ws1 = notiItem.ws
                val wsID1 = ws1?.wsID
                if (!wsID1.isNullOrEmpty()) {
                    val ws2 = notiItem.ws
                    if (ws2 != null) {
                        wsDomain = ws2.wsDomain
                    }
                    detailViewVisible = if (!wsDomain.isNullOrEmpty() && Company.isPremium()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    detailViewVisible = View.GONE
                }
            } else {
                detailViewVisible = View.GONE
            }
            detailGroup.visibility = detailViewVisible
            TextViewBindingAdapter.setText(dateView, notiItemWsWsName)
            // Converters wraps the chosen color int in a ColorDrawable before it becomes
            // contentLayout's background.
            ViewBindingAdapter.setBackground(
                contentLayout,
                Converters.convertColorToDrawable(contentBackgroundColor)
            )
            WorkspaceBindingAdapters.bindWorkspaceImage(avatarView, notiItemWsPhoto)
            avatarView.visibility = avatarViewVisible
        }
        if (dirtyFlags and 0x7L != 0L) {
            // This runs for a badge-only change too (bit 0x1), passing the content and wsID that
            // were read above.
            bodyView.bindRichTextWidth(badgeCount, content, wsID)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites the pending bits with 0x4; 0x4 passes every test that 0x1 or 0x2
            // would, so no update is skipped.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // These four detail views are located by id rather than by tag, and the slot numbers
            // 13 to 16 match the casts in init.
            sViewsWithIds.put(R.id.notiDetailButton, 13)
            sViewsWithIds.put(R.id.notiDetailImageView, 14)
            sViewsWithIds.put(R.id.notiDetailTextView, 15)
            sViewsWithIds.put(R.id.notiDetailLayout, 16)
        }
    }
}
