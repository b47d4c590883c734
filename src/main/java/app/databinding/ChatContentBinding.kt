/*
 * Binds a UserChat row: a chat content view, an avatar, two text views, a status icon and a badge
 * icon. Three inputs feed dirtyFlags: user sets 0x1, the state listener 0x2 and position 0x4,
 * while invalidateAll sets 0x8. executeBindings snapshots and clears the flags, then updates views
 * by mask: any of 0xf hands the converted Chat with position and state to the content view, 0x9
 * refreshes the date, icons, name and avatar, and 0xd rebinds the avatar click. A state or
 * position change alone therefore leaves the user-driven texts and icons untouched.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.adapter2.bindDate
import app.binding.bindChat
import app.binding.bindChatProfileClick
import app.binding.ViewHolderBindListener
import chat.bindValidUserName
import io.swit.base.customviews.ChatContentView
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Chat
import io.swit.base.database.model.UserChat
import java.util.Date

/**
 * Slot 0 is the root ConstraintLayout and slots 1 to 6 are the child views, handed to the parent
 * constructor in its own parameter order.
 */
class ChatContentBinding private constructor(
    c: DataBindingComponent?, rootView: View?, bindings: Array<Any>
) : UserChatItemBinding(
    c, rootView,
    bindings[6] as ChatContentView?,
    bindings[3] as TextView?,
    bindings[5] as ImageView?,
    bindings[0] as ConstraintLayout,
    bindings[4] as ImageView?,
    bindings[2] as TextView?,
    bindings[1] as RoundProfileView?
) {



    /**
     * Starts at -1 so every bit is set, then init's invalidateAll narrows it to 0x8.
     */
    private var dirtyFlags: Long = -1


    init {
        val chatContent = bindings[6] as ChatContentView
        chatContent.setTag(null)
        val nameView = bindings[3] as TextView?
        nameView!!.setTag(null)
        val groupIcon = bindings[4] as ImageView?
        groupIcon!!.setTag(null)
        val container = bindings[0] as ConstraintLayout
        container.setTag(null)
        badgeIcon!!.setTag(null)
        val timeView = bindings[2] as TextView
        timeView!!.setTag(null)
        val avatarImage = bindings[1] as RoundProfileView?
        avatarImage!!.setTag(null)


        setRootTag(rootView)
        // invalidateAll comes after all tags are cleared and the root tag set, so the first pass
        // binds a fully prepared hierarchy.
        this.invalidateAll()

    }
    constructor(
        c: DataBindingComponent?,
        rootView: View?
    ) : this(
        c, rootView, mapBindings(
            c,
            rootView,
            7,
            null,
            null
        )
    )


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        requestRebind()
    }


    /**
     * Ids 8 and 10 store the value and set bits 0x1 or 0x2; id 15 goes through setPosition so both
     * entry points set the same 0x4 bit.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            user = variable as UserChat?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else if (10 == variableId) {
            state = variable as ViewHolderBindListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else if (15 == variableId) {
            setPosition(variable as Int)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Besides storing the value, this sets bit 0x4, which only the content view and the avatar
     * click read.
     */
    override fun setPosition(position: Int) {
        this.position = position
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }



    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        var groupIconVisible: Int = View.GONE
        var currentPosition = position

        var badgeIconVisible = 0

        var userData = user
        // Defaults to 0, so with a null user the badge stays hidden; only a state of 1 shows it.
        var status: Int? = 0

        var chat :Chat? = null

        var time :Date? = null

        var isBookmark :Boolean = false;


        if((dirtyFlags and 0xfL) != 0L) {
            if(userData != null){
               // chat is only built when a user is present; with a null user, setChatData is
               // skipped and the content view keeps whatever it showed before.
               chat  = userData.toChat()
            }

            if((dirtyFlags and 0x9L) != 0L){
                if(userData != null) {
                 time = userData.created
                 isBookmark = userData.isBookmark
                 status = userData.state
                }

                if((dirtyFlags and 0x9L) != 0L){
                    // These bits only record which branch was taken; later checks use the 0xf, 0x9
                    // and 0xd masks alone.
                    if (isBookmark) dirtyFlags = dirtyFlags or 0x80L else  dirtyFlags = dirtyFlags or 0x40L
                }

                // True only for state 1, so for example state 2 or null hides the badge.
                val getBudge = 1 == status

                if((dirtyFlags and 0x9L) != 0L){
                    if (getBudge) dirtyFlags = dirtyFlags or 0x20L else  dirtyFlags = dirtyFlags or 0x10L
                }


                 badgeIconVisible = if(getBudge) View.VISIBLE else View.GONE
                 // The bookmark flag drives statusIcon's visibility below.
                 groupIconVisible = if(isBookmark) View.VISIBLE else View.GONE

            }

        }


        if ((dirtyFlags and 0xfL) != 0L) {
            var chatContent = this.chatContent
            if (chatContent != null) {
                if (chat != null) {
                    chatContent.setChatData(chat, position, state)
                }
            }
        }

        // 0x9 is user or full invalidate, so a flags value of 0x4 from a position change gives 0
        // here and skips these views.
        if((dirtyFlags and 0x9L) != 0L){
            // nameView receives the created date through bindDate with mode 2, while timeView
            // receives the user name from bindValidUserName.
            bindDate(this.nameView, time, 2)

            this.statusIcon.setVisibility(groupIconVisible)

            this.badgeIcon.setVisibility(badgeIconVisible)
            this.timeView.bindValidUserName(userData)
            bindChat(this.avatar,userData)


        }

        // 0xd covers user, position and full invalidate: a position change (0x4) rebinds the click
        // with the new currentPosition, while a state-only change (0x2) skips it.
        if ((dirtyFlags and 0xdL) != 0L) {
            bindChatProfileClick(this.avatar,userData,currentPosition)
        }


    }
}
