/*
 * Binds one Bookmark to a list row. The first attached asset supplies the file size, file name,
 * file-type icon and optional thumbnail. The reference type picks a source icon, and the content,
 * outcome text and date go through shared binding helpers. setVariable stores the bookmark and
 * sets a dirty bit, and invalidateAll sets the full-rebind bit. executeBindings reads and clears
 * those bits under the object lock before it writes any view, which it takes from the slot array
 * that mapBindings builds.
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
import androidx.databinding.ViewDataBinding
import app.adapter2.bindDate
import app.dialog.UiHelper
import app.ui.list.BindingAdapters as ListBindingAdapters
import app.utils.TextFormatter
import com.bumptech.glide.Glide
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Bookmark
import io.swit.base.database.model.BookmarkAsset
import io.swit.base.database.model.BookmarkRef
import java.util.Date

class ItemBookmarkBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BookmarkItemBinding(
        component,
        view,
        bindings[8] as TextView,
        bindings[7] as TextView,
        bindings[2] as RichTextFormatView,
        bindings[1] as TextView,
        bindings[10] as ImageView,
        bindings[3] as LinearLayout
    ) {

    /**
     * Maps the inflated layout into 17 slots. Slots 0 to 10 go to the base class or to the private
     * fields below. The ids registered in sViewsWithIds fill slots 11 to 16, which this class does
     * not read.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds))

    /**
     * Bit 0x1 means the bookmark changed and bit 0x2 means a full rebind. The starting -1 is
     * replaced by 2 when init calls invalidateAll. That works only because this property is
     * declared, and so initialized, before the init block.
     */
    private var dirtyFlags = -1L
    /**
     * Assigned from the slot array in init, like the three fields below. The base constructor does
     * not receive these views, so they are kept here.
     */
    private var richTextView: RichTextFormatView
    private var fileIconView: ImageView
    private var thumbnailView: ImageView
    private var assetsGroup: Group

    /**
     * Setting exactly 2 instead of OR-ing drops any pending bookmark bit, and nothing is lost
     * because the mask 3 in executeBindings treats both bits alike.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * True from any setVariable or invalidateAll until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only variable id 8 is handled; any other id returns false so the caller knows the value was
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mBookmark = variable as Bookmark?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        var bookmarkRefCreated: Date? = null
        var bookmarkAssets: List<BookmarkAsset>? = null
        var bookmarkRefRefType: String? = null
        var assetsGroupVisibility = 0
        var tagLayoutVisibility = 0
        synchronized(this) {
            // Read and clear the dirty flags
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }

        // bookmark
        val bookmarkLocal = mBookmark
        // Mask 3 covers both bits, so a bookmark change and a full rebind do the same work.
        if (dirtyFlagsLocal and 3L != 0L) {
            // With a null bookmark all four values stay null. safeUnbox then turns the missing
            // isOutcome into false, and the empty check treats missing assets as empty, so both
            // the asset group and the tag layout end up GONE.
            var bookmarkRef: BookmarkRef? = null
            if (bookmarkLocal != null) {
                bookmarkRef = bookmarkLocal.getRef()
                bookmarkRefCreated = bookmarkLocal.created
                bookmarkAssets = bookmarkLocal.assets
                bookmarkRefRefType = bookmarkLocal.refType
            }

            // bookmark.ref.isOutcome
            val bookmarkRefIsOutcome = ViewDataBinding.safeUnbox(bookmarkRef?.isOutcome)

            // bookmark.assets.isEmpty()
            val assetsIsEmpty = bookmarkAssets?.isEmpty() ?: true

            // bookmark.assets.isEmpty() ? View.GONE : View.VISIBLE
            assetsGroupVisibility = if (assetsIsEmpty) View.GONE else View.VISIBLE

            // bookmark.ref.isOutcome ? View.VISIBLE : View.GONE
            tagLayoutVisibility = if (bookmarkRefIsOutcome) View.VISIBLE else View.GONE
        }

        // The visibilities computed above are applied only at the end of this block, after every
        // asset-driven view is filled.
        if (dirtyFlagsLocal and 3L != 0L) {
            // bookmark.assets[0].fileSize
            if (bookmarkAssets != null && bookmarkAssets.isNotEmpty()) {
                // Size and name fill titleText and subtitleText only when at least one asset
                // exists, and later assets are ignored.
                val asset = bookmarkAssets[0]
                // The first asset must have fileSize. A null throws here and stops the rest of this
                // bind.
                val bookmarkAssets0Size = asset.fileSize!!.toLong()
                titleText.text = TextFormatter.formatFileSize(bookmarkAssets0Size)
            }

            // bookmark.assets[0].fileName
            if (bookmarkAssets != null && bookmarkAssets.isNotEmpty()) {
                subtitleText.text = bookmarkAssets[0].fileName
            }
            // Content and outcome text go through the list binding helpers only for a non-null
            // bookmark; with a null bookmark those views are not written.
            bookmarkLocal?.let { ListBindingAdapters.bindContents(contentView, it) }
            bindDate(dateText, bookmarkRefCreated, 2)

            val valueRefType = bookmarkRefRefType
            // A null or empty refType hides the source icon. Otherwise the type is first folded
            // into a one-letter group and then mapped to a drawable. For example, "chatCmt" falls
            // in group "c" and shows ic_contact_mail_twotone, while an unlisted type such as
            // "note" falls to "w" and ic_web_twotone.
            if (valueRefType == null || valueRefType.isEmpty()) {
                iconView.visibility = View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                // group the reference types by the icon they share
                val type = when (valueRefType) {
                    "task", "taskCmt", "task_comment", "project", "prj" -> "p"
                    "channel", "ch", "chat", "chatCmt", "chat_comment",
                    "idea", "ideaCmt", "idea_comment" -> "c"
                    "dm", "room", "dm_comment" -> "d"
                    "approval" -> "a"
                    else -> "w"
                }
                // The 0 start is always overwritten, because the else branch catches every group
                // not matched above.
                var iconId = 0
                when (type) {
                    "a" -> iconId = R.drawable.ic_box_outline
                    "c" -> iconId = R.drawable.ic_contact_mail_twotone
                    "d" -> iconId = R.drawable.ic_forum_twotone
                    "p" -> iconId = R.drawable.ic_view_kanban_twotone
                    else -> iconId = R.drawable.ic_web_twotone
                }
                iconView.setImageResource(iconId)
            }
            bookmarkLocal?.let { ListBindingAdapters.bindOutcome(richTextView, it) }

            // file type icon of the first asset
            if (bookmarkAssets != null && bookmarkAssets.isNotEmpty()) {
                val asset = bookmarkAssets[0]
                val fileName = asset.fileName
                val fileMime = asset.fileMime
                val filePath = asset.filePath!!
                val isExternalLink = if (filePath.startsWith("https://", false) ||
                    asset.filePath!!.startsWith("http://", false)
                ) {
                    (asset.saveLoc ?: 0) >= 21
                } else {
                    false
                }
                fileIconView.setImageResource(UiHelper.getFileIconRes(fileName, fileMime, isExternalLink))
            }

            // thumbnailView
            thumbnailView.visibility = View.GONE
            // The thumbnail is hidden first and shown again only when the first asset has one, so
            // a rebind without a thumbnail leaves the view hidden instead of showing the previous
            // image.
            if (bookmarkAssets != null && bookmarkAssets.isNotEmpty()) {
                val asset = bookmarkAssets[0]
                if (asset.hasThumbnail()) {
                    thumbnailView.visibility = View.VISIBLE
                    // An empty assetID means the thumbnail value is loaded as given; otherwise it
                    // is passed through getFileUrl first. Glide is tied to the view, and the image
                    // is centre-cropped into it.
                    val requestManager = Glide.with(thumbnailView)
                    // assets with an ID are loaded through the file URL
                    val checkFile = if (asset.assetID.isEmpty()) {
                        asset.thumbnail
                    } else {
                        ConnectionConst.URLS.getFileUrl(asset.thumbnail!!)
                    }
                    requestManager.load(checkFile)
                        .centerCrop()
                        .into(thumbnailView)
                }
            }
            // Empty or missing assets hide the group, and the tag layout shows only for an outcome
            // reference.
            assetsGroup.visibility = assetsGroupVisibility
            tagLayout.visibility = tagLayoutVisibility
        }
    }

    /**
     * Clears the layout tags on the bound views, stores the private views and tags the root for
     * this binding. It then schedules the first full bind through invalidateAll.
     */
    init {
        titleText.tag = null
        subtitleText.tag = null
        contentView.tag = null
        dateText.tag = null
        iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        richTextView = bindings[4] as RichTextFormatView
        richTextView.tag = null
        fileIconView = bindings[5] as ImageView
        fileIconView.tag = null
        thumbnailView = bindings[6] as ImageView
        thumbnailView.tag = null
        assetsGroup = bindings[9] as Group
        assetsGroup.tag = null
        tagLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val sIncludes = null
        /**
         * Maps view ids to slots 11 to 16 for mapBindings; it is filled once in the companion
         * initializer, before the secondary constructor reads it.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362206, 11)
            sViewsWithIds.put(2131365335, 12)
            sViewsWithIds.put(2131362732, 13)
            sViewsWithIds.put(2131362155, 14)
            sViewsWithIds.put(2131362147, 15)
            sViewsWithIds.put(2131365676, 16)
        }
    }
}
