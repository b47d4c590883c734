/*
 * Binds one UserChat message to a row with name and time texts, two rich-text content views, a
 * tags layout, a file icon, a thumbnail and an attachment group. setVariable with id 8 sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears them before deriving every
 * value from the message. Whether the message is outgoing decides whether contentView or
 * tagsLayout is visible, and a pending or failed message shows empty text. The first attachment,
 * if any, supplies the file size, file name, mime-type icon and an optional thumbnail loaded with
 * Glide.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import app.adapter2.bindDate
import app.adapter2.bindFileSize
import app.adapter2.bindMimeType
import app.ui.workspace.RichTextBindingAdapters.bindRichText
import com.bumptech.glide.Glide
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.UserChat
import java.util.Date

/**
 * Slots 8, 7, 2, 1 and 3 go to the parent constructor; slots 4, 5, 6 and 9 are kept in fields
 * below, and slot 0 is the root.
 */
class ChatMessageBinding private constructor(c: DataBindingComponent?, rootView: View?, bindings: Array<Any>) : ChatItemBinding(
    c, rootView,
    bindings[8] as TextView?,
    bindings[7] as TextView?,
    bindings[2] as RichTextFormatView?,
    bindings[1] as TextView?,
    bindings[3] as LinearLayout?
) {


    /**
     * Bit 0x1 marks a new chat and 0x2 a full invalidate; the other bits set during binding only
     * record branches.
     */
    private var dirtyFlags: Long = -1
    private val attachmentGroup: Group
    private val contentView2: RichTextFormatView
    private val fileIconView: ImageView
    private val thumbnailView: ImageView
    init {
        this.nameView.setTag(null)
        this.timeView.setTag(null)
        this.contentView.setTag(null)
        this.countView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)

        this.contentView2 = bindings[4] as RichTextFormatView
        this.contentView2.setTag(null)

        this.fileIconView = bindings[5] as ImageView
        this.fileIconView.setTag(null)
        this.thumbnailView = bindings[6] as ImageView
        this.thumbnailView.setTag(null)
        this.attachmentGroup = bindings[9] as Group
        this.attachmentGroup.setTag(null)
        this.tagsLayout.setTag(null)
        setRootTag(rootView)
        invalidateAll()
    }


    /**
     * mapBindings fills 17 slots: 0 to 9 are the bound views, and 10 to 16 are views found through
     * sViewsWithIds.
     */
    constructor(c: DataBindingComponent?, rootView: View?) : this(
        c, rootView, mapBindings(
            c,
            rootView,
            17,
            null,
            sViewsWithIds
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
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            chat = variable as UserChat?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }


    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var content: String? = null
        var outcome = false
        var attachments: List<Asset>? = null
        var bindAttachment = false
        var pendingOrFails = false
        var countVisibility = 0
        var nameVisibilityIn = 0
        var time: Date? = null
        var emptyAssets = false
        var attachmentVisible = 0
        var assets: Asset? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val chat = this.chat

        // Every derived value is computed only when the chat changed or everything was
        // invalidated.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (chat != null) {
                // read chat.isOutcome
                 outcome = chat.isOutcome
                // read chat.pendingOrFail
                 pendingOrFails = chat.isPendingOrFail
                // read chat.Created
                 time = chat.created
                // read chat.chatAssets

                attachments = chat.chatAssets

            }
            if ((dirtyFlags and 0x3L) != 0L) {
                if (outcome) {
                    dirtyFlags = dirtyFlags or 0x80L
                    dirtyFlags = dirtyFlags or 0x200L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x40L
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }

            if ((dirtyFlags and 0x3L) != 0L) {
                if (pendingOrFails) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }

            // An outgoing message shows tagsLayout and hides contentView; an incoming one does the
            // reverse.
            countVisibility = if (outcome) View.VISIBLE else View.GONE
            nameVisibilityIn = if (outcome) View.GONE else View.VISIBLE

            // A null list gives bindAttachment false, and a null or empty list hides the
            // attachment group.
            bindAttachment = attachments != null
            if ((dirtyFlags and 0x3L) != 0L) {
                if (bindAttachment) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }

            // With null attachments emptyAssets is true, so the attachment group is hidden.
            emptyAssets = attachments?.isEmpty() ?: true
            if ((dirtyFlags and 0x3L) != 0L) {
                if (emptyAssets) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }

            attachmentVisible = if (emptyAssets) View.GONE else View.VISIBLE

        }

        // Bit 0x10 is set above only when pendingOrFails is false, so a pending or failed message
        // never reads chat.msg and content stays null.
        if ((dirtyFlags and 0x10L) != 0L) {
            if (chat != null) {
                // read chat.msg
                 content = chat.msg
            }

        }



         // Short-circuiting means the list is only dereferenced when it is non-null; for example,
         // an empty list gives false, so assets stays null.
         bindAttachment = bindAttachment && attachments!!.isNotEmpty()
         if ((dirtyFlags and 0x3L) != 0L) {
            // pending or failed messages show no text
            if (pendingOrFails) {
                content = ""
            }
            if (bindAttachment) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            else {
                dirtyFlags = dirtyFlags or 0x1000L
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // read (bindAttachment) ? (attachments.get(0)) : (null)
             if(bindAttachment) {
                 // Only the first attachment is shown; any further entries in the list are ignored
                 // by this row.
                 assets = attachments?.get(0)
             }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            // nameView gets the file size of assets, which is null when there is no attachment,
            // and timeView's text is replaced only when the list has an entry, so with no
            // attachments it keeps its previous text.
            bindFileSize(this.nameView, assets)
            if(attachments!= null && attachments.size > 0){
                var nameString = attachments?.get(0)?.fileName
                this.timeView.setText(nameString)
            }

            this.contentView.setVisibility(nameVisibilityIn);
            this.contentView.bindRichText(content)
            // countView receives the message's created date through bindDate with mode 2.
            bindDate(this.countView, time, 2)
            this.contentView2.bindRichText(content)
            bindMimeType(this.fileIconView, assets)
            // The thumbnail is hidden first and shown again only for an asset with a thumbnail, so
            // rebinding from an asset with a thumbnail to one without leaves it hidden.
            this.thumbnailView.setVisibility(View.GONE)
            if(assets != null && assets!!.hasThumbnail()){
                this.thumbnailView.setVisibility(View.VISIBLE)
                var thubUrl: String? = ""
                // With an empty assetID the thumbnail string is loaded as it is; otherwise it is
                // first turned into a URL by ConnectionConst.URLS.getFileUrl.
                if(assets!!.assetID.isEmpty() ) {
                    thubUrl = assets!!.thumbnail
                }else {
                    thubUrl = ConnectionConst.URLS.getFileUrl(assets!!.thumbnail!!)
                }
                // skipMemoryCache(true) makes Glide bypass its in-memory cache for this load.
                Glide.with(thumbnailView)
                    .load(thubUrl)
                    .skipMemoryCache(true)
                    .into(thumbnailView)
            }
            // attachmentGroup is GONE whenever the list is null or empty, as derived from
            // emptyAssets above.
            this.attachmentGroup.setVisibility(attachmentVisible)
            this.tagsLayout.setVisibility(countVisibility)

        }

    }

    /**
     * sViewsWithIds maps layout ids to slots 10 to 16 so mapBindings can locate those views; this
     * class assigns none of them to fields.
     */
    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            val viewsWithIds = SparseIntArray()
            sViewsWithIds = viewsWithIds
            // viewsWithIds and sViewsWithIds refer to the same table, so both forms of put write
            // into one SparseIntArray.
            viewsWithIds.put(R.id.time_view, 10)
            sViewsWithIds.put(R.id.auto_icon, 11)
            sViewsWithIds.put(R.id.barrier, 12)
            sViewsWithIds.put(R.id.dash_barrier, 13)
            sViewsWithIds.put(R.id.barrier2, 14)
            sViewsWithIds.put(R.id.group_icon, 15)
            sViewsWithIds.put(R.id.group_name, 16)

        }
    }

}
