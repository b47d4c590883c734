/*
 * Binds one DmRoom to a list row: title, last content and its date, unread badge, starred and
 * muted icons, member count, a self-room label and six avatar views. The constructor maps the
 * layout into a 23-slot view array, passes eight of those views to BaseDmRoomBinding and keeps the
 * avatar views itself. setVariable stores the room and sets a dirty bit, and invalidateAll sets
 * another. executeBindings takes and clears those bits under the lock, works out every display
 * value from the room in one pass, and then writes all the views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import chat.bindOneOnOne
import chat.bindOneOnThree
import chat.bindOneOnTwo
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.markdown.RichSectionTextView
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.User

/**
 * The base receives slots 7 to 14 of the mapped array, slot 0 is the root FrameLayout, and slots 1
 * to 6 hold this class's avatar views.
 */
class DmRoomBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BaseDmRoomBinding(
    component,
    view,
    bindings[10] as ImageView,
    bindings[9] as TextView,
    bindings[8] as TextView,
    bindings[13] as RichSectionTextView,
    bindings[12] as TextView,
    bindings[11] as ImageView,
    bindings[7] as TextView,
    bindings[14] as TextView
) {
    /**
     * Bit 0x1 marks a new room and bit 0x2 a full invalidation, and executeBindings rebinds when
     * either is set. The value starts at -1 until init's invalidateAll replaces it with 0x2. Bits
     * 0x4 to 0x80 are set only on executeBindings' local copy and are never read.
     */
    private var dirtyFlags = -1L
    private val singleProfile: RoundProfileView
    private val pairFirstProfile: RoundProfileView
    private val pairSecondProfile: RoundProfileView
    private val trioThirdProfile: RoundProfileView
    private val trioFirstProfile: RoundProfileView
    private val trioSecondProfile: RoundProfileView
    // The base's views under the names bound here (paired by the constructor's order with the setTag order below).
    private val mutedIcon: ImageView get() = badgeView
    private val memberCountText: TextView get() = countView
    private val selfLabel: TextView get() = statusView
    private val contentText: RichSectionTextView get() = descriptionView
    private val dateText: TextView get() = subtitleView
    private val starIcon: ImageView get() = iconView
    private val titleText: TextView get() = timeView
    private val unreadCountText: TextView get() = titleView

    /**
     * mapBindings fills a 23-slot array from the layout, and viewsWithIds supplies slots 15 to 22
     * by view id.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, viewsWithIds))

    init {
        // Type checks for the bound views that have no field
        bindings[21] as ConstraintLayout
        bindings[20] as TextView
        bindings[17] as View
        bindings[22] as FrameLayout
        bindings[19] as TextView
        bindings[18] as View
        bindings[16] as ImageView
        bindings[15] as ImageView

        mutedIcon.tag = null
        memberCountText.tag = null
        (bindings[0] as FrameLayout).tag = null
        singleProfile = bindings[1] as RoundProfileView
        singleProfile.tag = null
        pairFirstProfile = bindings[2] as RoundProfileView
        pairFirstProfile.tag = null
        pairSecondProfile = bindings[3] as RoundProfileView
        pairSecondProfile.tag = null
        trioThirdProfile = bindings[4] as RoundProfileView
        trioThirdProfile.tag = null
        trioFirstProfile = bindings[5] as RoundProfileView
        trioFirstProfile.tag = null
        trioSecondProfile = bindings[6] as RoundProfileView
        trioSecondProfile.tag = null
        selfLabel.tag = null
        contentText.tag = null
        dateText.tag = null
        starIcon.tag = null
        titleText.tag = null
        unreadCountText.tag = null
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(view)
        invalidateAll()
    }

    override fun onFieldChange(ordinal: Int, obj: Any?, id: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, because a full pass, which tests
                // 0x3, already covers any pending room change.
                dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Only variable id 8, the room, is accepted. Any other id returns false and is not stored.
        if (8 == variableId) {
            room = variable as DmRoom?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Reading and zeroing the flags in one locked step means that a setVariable arriving
        // during the pass sets fresh bits for another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val dirtyFlagsBak = this.dirtyFlags
            this.dirtyFlags = 0L
            dirtyFlagsBak
        }

        val data: DmRoom? = room
        var unreadCount: Int? = null
        var content: String? = null
        var unreadVisibility = 0
        var unReadOverCount: String? = null
        var mutedVisibility = 0
        var starredVisibility = 0
        var title: String? = null
        var lastContentsCreatedText: String? = null

        // A null room leaves every value at its default: null texts, starred and muted false, and
        // an unread count that safeUnbox turns into 0. The icons and the unread badge therefore
        // end up GONE.
        if ((dirtyFlags and 0x3L) != 0L) {
            var starred = false
            var muted = false
            if (data != null) {
                title = data.title
                unreadCount = data.unreadCount
                unReadOverCount = data.unReadOverCount
                content = data.getContent(root.context)
                lastContentsCreatedText = data.lastContentsCreatedText
                starred = data.isStarred
                muted = data.isMuted
            }
            dirtyFlags = dirtyFlags or if (starred) 0x20L else 0x10L
            dirtyFlags = dirtyFlags or if (muted) 0x8L else 0x4L
            val unread = ViewDataBinding.safeUnbox(unreadCount)
            starredVisibility = if (starred) View.VISIBLE else View.GONE
            mutedVisibility = if (muted) View.VISIBLE else View.GONE
            // For example, an unreadCount of 3 shows unreadCountText with unReadOverCount, while 0
            // or null hides it.
            val hasUnread = unread > 0
            dirtyFlags = dirtyFlags or if (hasUnread) 0x80L else 0x40L
            unreadVisibility = if (hasUnread) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            mutedIcon.visibility = mutedVisibility

            val memberCountView: TextView = memberCountText
            if (data == null) {
                memberCountView.visibility = View.GONE
            } else {
                // The member count is visible only when roomType equals "group message", but its
                // text is set from memberOverCount in either case.
                memberCountView.visibility = if (data.roomType == "group message") View.VISIBLE else View.GONE
                memberCountView.text = data.memberOverCount
            }

            bindOneOnOne(singleProfile, data)
            bindOneOnTwo(pairFirstProfile, data, 0)
            bindOneOnTwo(pairSecondProfile, data, 1)
            // The trio fields receive indexes 2, 0 and 1, so trioThirdProfile gets index 2.
            bindOneOnThree(trioThirdProfile, data, 2)
            bindOneOnThree(trioFirstProfile, data, 0)
            bindOneOnThree(trioSecondProfile, data, 1)

            // Shown for a direct message room whose only member is the current user
            val selfView: View = selfLabel
            if (data == null) {
                selfView.visibility = View.GONE
            } else {
                // For example, a "direct message" room with memberCount 1 whose members contain
                // User.currentUserID shows the label. A null memberCount counts as 0 and a null
                // members list counts as empty, and either one hides it.
                var isSelfRoom = false
                if (data.roomType == "direct message") {
                    val memberCount = data.memberCount
                    if ((memberCount ?: 0) == 1) {
                        val members = data.members
                        isSelfRoom = (members ?: emptyList()).contains(User.currentUserID)
                    }
                }
                selfView.visibility = if (isSelfRoom) View.VISIBLE else View.GONE
            }

            TextViewBindingAdapter.setText(contentText, content)
            TextViewBindingAdapter.setText(dateText, lastContentsCreatedText)
            starIcon.visibility = starredVisibility
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(unreadCountText, unReadOverCount)
            unreadCountText.visibility = unreadVisibility
        }
    }

    companion object {
        /**
         * Maps layout view ids to slots 15 to 22. Those views are only type-checked in init.
         */
        private val viewsWithIds = SparseIntArray().apply {
            put(2131365192, 15)
            put(2131365182, 16)
            put(2131363692, 17)
            put(2131364904, 18)
            put(2131364827, 19)
            put(2131363689, 20)
            put(2131362956, 21)
            put(2131364705, 22)
        }
    }
}
