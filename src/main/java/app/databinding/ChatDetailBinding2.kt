/*
 * Binds a chat search result row from four variables: unread count, chat, refData and label.
 * setVariable stores each one, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, derives texts, visibilities, a
 * background and a padding from the chat, then writes only the view groups whose bits are dirty.
 * The chat drives most views, refData only decides whether sizeText shows, and the rich-text body
 * combines unread count, message, workspace id and label. Bit 16 stands for a full rebind;
 * invalidateAll sets it, and init calls invalidateAll so the first pass covers every group.
 */
package app.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.binding.BindingAdapters
import app.adapter2.bindDate
import app.adapter2.bindSearchAssetClick
import androidx.appcompat.content.res.AppCompatResources
import app.search.adapter.bindRoomNameFromChat
import app.ui.workspace.RichTextBindingAdapters.bindRichTextKeyword
import com.google.android.material.card.MaterialCardView
import io.swit.base.customviews.AssetThumbView
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Chat
import io.swit.base.database.model.RefData
import io.swit.base.database.model.SimpleUser
import io.swit.viewmodels.AccountUserViewModel
import java.util.Date

/**
 * The bindings array holds the views mapBindings found, by slot. Slot 0 is the root, slot 11 is
 * kept in this class, and slots 1 to 27 other than 11 go to the superclass fields.
 */
class ChatDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ChatDetailBinding(
    bindingComponent,
    root,
    bindings[24] as ImageView,
    bindings[25] as TextView,
    bindings[21] as TextView,
    bindings[22] as AssetThumbView,
    bindings[10] as TextView,
    bindings[2] as ImageView,
    bindings[26] as RichTextFormatView,
    bindings[9] as TextView,
    bindings[5] as TextView,
    bindings[12] as View,
    bindings[17] as TextView,
    bindings[18] as TextView,
    bindings[19] as AssetThumbView,
    bindings[6] as TextView,
    bindings[13] as TextView,
    bindings[27] as RoundProfileView,
    bindings[8] as TextView,
    bindings[3] as ImageView,
    bindings[23] as ConstraintLayout,
    bindings[14] as MaterialCardView,
    bindings[20] as ConstraintLayout,
    bindings[16] as ConstraintLayout,
    bindings[15] as AssetThumbView,
    bindings[4] as TextView,
    bindings[1] as ImageView,
    bindings[7] as TextView
) {
    /**
     * Bit 1 is unreadCount, bit 2 chat, bit 4 refData, bit 8 label and bit 16 a full rebind. The
     * all-ones start value is replaced by 16 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val reactionCountText: TextView

    /**
     * The views are already in fields by the time their tags are cleared. invalidateAll comes last
     * so that any pass it triggers sees every field assigned.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        // Slot 11 is not passed to the superclass, so this class keeps its own reference to it.
        reactionCountText = bindings[11] as TextView
        reactionCountText.setTag(null)
        actionIcon.setTag(null)
        countText.setTag(null)
        dueText.setTag(null)
        firstThumbView.setTag(null)
        footerText.setTag(null)
        closeIcon.setTag(null)
        bodyView.setTag(null)
        headerText.setTag(null)
        hintText.setTag(null)
        divider.setTag(null)
        linkText.setTag(null)
        nameText.setTag(null)
        secondThumbView.setTag(null)
        sizeText.setTag(null)
        statusText.setTag(null)
        profileView.setTag(null)
        timeText.setTag(null)
        sizeImage.setTag(null)
        contentLayout.setTag(null)
        cardView.setTag(null)
        leftLayout.setTag(null)
        rightLayout.setTag(null)
        thirdThumbView.setTag(null)
        titleText.setTag(null)
        statusIcon.setTag(null)
        typeText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings scans root into an array of 39 slots. sViewsWithIds assigns slots 28 to 38 to
     * views found by id, and this class reads none of those slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            39,
            null,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Sets only bit 16 and drops any pending variable bits. Each of the masks 0x12, 0x16 and 0x1b
     * includes bit 16, so the next pass rebuilds every group.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, whether it came from a variable, a full rebind or the
     * initial all-ones value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Each known id stores the value, sets that variable's bit, notifies observers and schedules a
     * rebind. For example, id 8 with a chat sets bit 2, so the next pass rebuilds the chat views
     * and the body. Unknown ids return false and change nothing. Id 17 casts to a non-null Int, so
     * a null value throws.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            17 -> {
                mUnreadCount = value as Int
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 1L)
                }
                notifyPropertyChanged(17)
                super.requestRebind()
            }
            8 -> {
                mChat = value as Chat?
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 2L)
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            13 -> {
                mRefData = value as RefData?
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 4L)
                }
                notifyPropertyChanged(13)
                super.requestRebind()
            }
            9 -> {
                mLabel = value as String?
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 8L)
                }
                notifyPropertyChanged(9)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(
        mLocalFieldId: Int,
        `object`: Any,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * The flags are snapshotted and cleared under the lock, and the rest of the work runs outside
     * it. A setVariable call during this pass therefore sets a fresh bit and requests another pass
     * instead of being lost.
     */
    override fun executeBindings() {
        var temp: Long = 0
        synchronized(this) {
            temp = mDirtyFlags
            mDirtyFlags = 0
        }
        val unreadCount: Int = this.mUnreadCount
        val chat = this.mChat
        val refData = this.mRefData
        val label = this.mLabel
        // These defaults only matter where a block below does not reassign them. For example, msg
        // and wsID stay null for a null chat.
        var contentPadding = 0.0f
        var channelLabel: String? = null
        var outcomeVisibility = 0
        var commentCountValue: String? = null
        var reactionCountValue: String? = null
        var reactionVisibility = 0
        var asset: Asset? = null
        var valviDex = false
        var msg: String? = null
        var wsID: String? = null
        var fileName: String? = null
        var notValviDexVisibility = 0
        var convertFileSize: String? = null
        var userID: String? = null
        var fileInfoVisibility = 0
        var created: Date? = null
        var background: Drawable? = null
        var chatAssets: List<Asset>? = null
        var valviDexVisibility = 0
        // 0x1f covers the four variable bits plus the full-rebind bit. With none of them set, only
        // the refData and valviDex blocks below can still run.
        if ((temp and 0x1fL) != 0L) {
            // Flags 0x12: the chat variable changed or a full rebind is pending.
            val chatFlags = temp and 0x12L
            if (chatFlags != 0L) {
                var outcome = false
                var searchCommentReactionShow = false
                var totalReactionCount = 0
                var msgCmtCnt = 0
                var chName: String? = null
                // With a null chat, every flag stays false and both counts stay 0. The reaction
                // text then reads "0", the outcome views are hidden, and the not-valviDex views
                // are shown.
                if (chat != null) {
                    asset = chat.asset
                    userID = chat.userID
                    chatAssets = chat.chatAssets
                    totalReactionCount = chat.totalReactionCount
                    msgCmtCnt = chat.msgCmtCnt
                    chName = chat.chName
                    outcome = chat.isOutcome
                    created = chat.created
                    searchCommentReactionShow = chat.isSearchCommentReactionShow
                }
                if (chatFlags != 0L) {
                    temp = if (outcome) {
                        temp or 0x4000L or 0x10000L or 4194304L
                    } else {
                        temp or 0x2000L or 0x8000L or 2097152L
                    }
                }
                if ((temp and 0x12L) != 0L) {
                    temp = temp or (if (searchCommentReactionShow) 262144L else 131072L)
                }
                var image = false
                // Without an asset, image stays false, so rightLayout stays visible while fileName
                // and convertFileSize remain null.
                if (asset != null) {
                    image = asset.isImage()
                    convertFileSize = asset.getConvertFileSize()
                    fileName = asset.fileName
                }
                if ((temp and 0x12L) != 0L) {
                    temp = temp or (if (image) 64L else 32L)
                }
                // For example, totalReactionCount 3 and msgCmtCnt 5 give "3" and "5".
                reactionCountValue = "" + totalReactionCount
                commentCountValue = "" + msgCmtCnt
                // For example, chName "general" gives "# general".
                channelLabel = "# " + chName
                outcomeVisibility = if (outcome) View.VISIBLE else View.GONE
                // outcome picks both the drawable and the padding dimension, resolved from
                // contentLayout's own context and resources. getDimension returns pixels.
                val context: Context = contentLayout.context
                val backgroundId = if (outcome) 2131230984 else 2131230904
                background = AppCompatResources.getDrawable(context, backgroundId)
                contentPadding = contentLayout.resources.getDimension(if (outcome) 2131165320 else 2131166032)
                fileInfoVisibility = if (image) View.GONE else View.VISIBLE
                // This one visibility drives reactionCountText, footerText, closeIcon and
                // sizeImage together.
                reactionVisibility = if (searchCommentReactionShow) View.VISIBLE else View.GONE
            }
            // 0x16 adds refData's bit, but valviDex is read only from the chat. A refData-only change
            // therefore still recomputes valviDex from the current chat.
            if ((temp and 0x16L) != 0L) {
                // valviDex stays false for a null chat.
                if (chat != null) {
                    valviDex = chat.isValviDex
                }
                if ((temp and 0x12L) != 0L) {
                    temp = if (valviDex) {
                        temp or 0x100L or 4096L
                    } else {
                        temp or 0x80L or 2048L
                    }
                }
                if ((temp and 0x16L) != 0L) {
                    temp = temp or (if (valviDex) 1048576L else 524288L)
                }
                if ((temp and 0x12L) != 0L) {
                    // A true valviDex shows titleText and statusIcon and hides hintText, divider
                    // and typeText; false does the opposite.
                    valviDexVisibility = if (valviDex) View.VISIBLE else View.GONE
                    notValviDexVisibility = if (valviDex) View.GONE else View.VISIBLE
                }
            }
            // The mask covers bits 1, 2, 8 and 16. An unreadCount or label change therefore also
            // rereads msg and wsID from the current chat for the body.
            if ((temp and 0x1bL) != 0L && chat != null) {
                msg = chat.msg
                wsID = chat.wsID
            }
        }
        // Set above when the chat is not a DM to everyone.
        val refDataFlags = temp and 0x80000L
        var ideaVisibility: Int
        // 0x80000 is set above only when valviDex is false and the refData or chat group is dirty. So
        // the idea check runs only for chats that are not DMs to everyone.
        if (refDataFlags != 0L) {
            // A null refData or a null type counts as not matching, which hides sizeText.
            var type: String? = null
            if (refData != null) {
                type = refData.type
            }
            var contains = false
            if (type != null) {
                // The match is by substring, so any type containing "idea" shows sizeText.
                contains = type.contains("idea")
            }
            if (refDataFlags != 0L) {
                temp = temp or (if (contains) 1024L else 512L)
            }
            ideaVisibility = if (!contains) View.GONE else View.VISIBLE
        } else {
            // This branch is reached only when valviDex is true or when neither the chat nor the
            // refData group is dirty; the block below settles both cases.
            ideaVisibility = 0
        }
        // When valviDex is true, sizeText is hidden whatever refData says. If neither group is dirty,
        // sizeText is not written at all.
        val valviDexFlags = 0x16L and temp
        // Example: with valviDex false and refData type "ideas", bit 0x80000 is set, contains is
        // true and sizeText becomes VISIBLE. The same refData with valviDex true ends GONE.
        if (valviDexFlags != 0L) {
            if (valviDex) {
                ideaVisibility = View.GONE
            }
        } else {
            ideaVisibility = 0
        }
        // Only a chat change or a full rebind gets here. A refData, label or unreadCount change on
        // its own leaves all of these views untouched.
        if ((temp and 0x12L) != 0L) {
            TextViewBindingAdapter.setText(reactionCountText, reactionCountValue)
            reactionCountText.setVisibility(reactionVisibility)
            actionIcon.setVisibility(outcomeVisibility)
            countText.setVisibility(outcomeVisibility)
            TextViewBindingAdapter.setText(dueText, fileName)
            // The same asset feeds three thumbnails: firstThumbView and secondThumbView through
            // bindAssetOnlyImage, and thirdThumbView through bindAsset.
            BindingAdapters.bindAssetOnlyImage(firstThumbView, asset)
            TextViewBindingAdapter.setText(footerText, commentCountValue)
            footerText.setVisibility(reactionVisibility)
            closeIcon.setVisibility(reactionVisibility)
            bindDate(headerText, created, 11)
            TextViewBindingAdapter.setText(hintText, channelLabel)
            hintText.setVisibility(notValviDexVisibility)
            divider.setVisibility(notValviDexVisibility)
            TextViewBindingAdapter.setText(linkText, fileName)
            TextViewBindingAdapter.setText(nameText, convertFileSize)
            BindingAdapters.bindAssetOnlyImage(secondThumbView, asset)
            TextViewBindingAdapter.setText(statusText, convertFileSize)
            val profile = profileView
            // profileView and timeText are null-checked, and they are left unchanged when the chat
            // has no userID.
            if (profile != null && userID != null) {
                // findUser is called again for timeText, so the profile and the user name come
                // from two separate lookups.
                profile.setUserData(SimpleUser.toUser(AccountUserViewModel.findUser(userID)))
            }
            val hint = timeText
            if (userID != null && hint != null) {
                hint.setText(AccountUserViewModel.findUser(userID).userName)
            }
            sizeImage.setVisibility(reactionVisibility)
            ViewBindingAdapter.setBackground(contentLayout, background)
            ViewBindingAdapter.setPadding(contentLayout, contentPadding)
            // cardView and leftLayout receive the same asset list, which is null for a null chat.
            bindSearchAssetClick(cardView, chatAssets)
            bindSearchAssetClick(leftLayout, chatAssets)
            rightLayout.setVisibility(fileInfoVisibility)
            BindingAdapters.bindAsset(thirdThumbView, asset)
            titleText.setVisibility(valviDexVisibility)
            // titleText gets both a visibility and a room name from the chat. When the chat is
            // null, its value goes to bindRoomNameFromChat.
            bindRoomNameFromChat(titleText, chat)
            statusIcon.setVisibility(valviDexVisibility)
            typeText.setVisibility(notValviDexVisibility)
        }
        // bodyView takes all four inputs at once. A change to unreadCount, chat or label rebinds
        // it with the current values of the others, while a refData change alone does not.
        if ((temp and 0x1bL) != 0L) {
            bodyView.bindRichTextKeyword(
                unreadCount,
                msg,
                wsID,
                label
            )
        }
        if (valviDexFlags != 0L) {
            sizeText.setVisibility(ideaVisibility)
        }
    }

    companion object {
        /**
         * Maps view resource ids to slots 28 to 38 for mapBindings. It is built once and shared by
         * all instances.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131365032, 28)
            sViewsWithIds.put(2131365040, 29)
            sViewsWithIds.put(2131365042, 30)
            sViewsWithIds.put(2131365041, 31)
            sViewsWithIds.put(2131365045, 32)
            sViewsWithIds.put(2131365043, 33)
            sViewsWithIds.put(2131365047, 34)
            sViewsWithIds.put(2131365048, 35)
            sViewsWithIds.put(2131364498, 36)
            sViewsWithIds.put(2131365044, 37)
            sViewsWithIds.put(2131365049, 38)
        }
    }
}
