/*
 * Fills one cross-workspace search result row from a CrossWorkspaceSearch item. setVariable stores
 * the item under id 8 with dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock; when either bit is set and an item exists, it updates every
 * view in one pass. That pass derives the author, date, type label, title text and an icon
 * category from the item's type and reference data. Attachment size, name, file icon and thumbnail
 * come from the first asset only. Views declared on the parent are reached through its properties,
 * and four more are kept as private fields here.
 */
package app.databinding

import android.text.SpannableString
import android.text.style.UnderlineSpan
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
import app.search.adapter.bindAuthor
import app.search.adapter.bindParseContents
import app.search.adapter.bindParseOutcome
import app.utils.TextFormatter
import com.bumptech.glide.Glide
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.CrossWorkspaceSearchAsset
import java.util.Date

class ItemCrossWorkspaceSearchResultBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : CrossWorkspaceSearchBinding(bindingComponent, root, bindings[11] as TextView?, bindings[10] as TextView?, bindings[3] as TextView?, bindings[13] as Group?, bindings[5] as RichTextFormatView?, bindings[4] as TextView?, bindings[14] as ImageView?, bindings[2] as TextView?, bindings[6] as LinearLayout?, bindings[15] as TextView?, bindings[1] as TextView?) {
    /**
     * Bits 0x1 (new item) and 0x2 (full refresh) drive the pass; the init block replaces the
     * starting -1 with 0x2.
     */
    private var mDirtyFlags: Long = -1
    private val mAttachmentGroup: Group
    private val mContentView: RichTextFormatView
    private val mFileIconView: ImageView
    private val mThumbnailView: ImageView

    /**
     * mapBindings returns 24 slots: 0 to 15 are the root and the bound views, and 16 to 23 are the
     * ids listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mSearch = variable as io.swit.base.database.model.CrossWorkspaceSearch?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val search = this.mSearch
        // Nonzero when a new item or a full refresh is pending; the item's fields are read only
        // then.
        val searchFlags = dirtyFlags and 0x3L
        var objectUserID: String?
        var objectCreated: Date?
        var objectAssets: List<CrossWorkspaceSearchAsset>?
        var objectOutcomeVisibility: Int
        var objectType: String?
        if (searchFlags != 0L) {
            var objectOutcome: Boolean?
            if (search != null) {
                objectOutcome = search.isOutcome
                objectUserID = search.userID
                objectCreated = search.created
                objectAssets = search.assets
                objectType = search.type
            }
            else {
                objectOutcome = null
                objectUserID = null
                objectCreated = null
                objectAssets = null
                objectType = null
            }
            // safeUnbox turns a null isOutcome into false, so a missing flag hides actionsLayout.
            val outcome = ViewDataBinding.safeUnbox(objectOutcome)
            if (searchFlags != 0L) {
                dirtyFlags = dirtyFlags or if (outcome) 0x8L else 0x4L
            }
            objectOutcomeVisibility = if (outcome) View.VISIBLE else View.GONE
        }
        else {
            objectType = null
            objectUserID = null
            objectCreated = null
            objectAssets = null
            objectOutcomeVisibility = View.VISIBLE
        }
        // With no item set nothing is written, so the views keep what they showed before.
        if ((dirtyFlags and 0x3L) != 0L && search != null) {
            if (!objectAssets.isNullOrEmpty()) {
                val asset = objectAssets[0]
                // The first asset must have a fileSize and a saveLoc, or these !! checks throw
                // NullPointerException and the pass stops.
                val fileSize = asset.fileSize!!
                val size = fileSize.toLong()
                asset.saveLoc!!
                // nameText gets the formatted size and pathText the file name, both taken from the
                // first asset only.
                nameText.setText(TextFormatter.formatFileSize(size))
            }
            if (!objectAssets.isNullOrEmpty()) {
                pathText.setText(objectAssets[0].fileName)
            }
            // A null userID is passed as an empty string.
            bindAuthor(typeText, objectUserID ?: "")
            // The group is hidden only for type "chprj".
            group.setVisibility(if (objectType != "chprj") View.VISIBLE else View.GONE)
            bindParseOutcome(descriptionView, search)
            bindDate(timeText, objectCreated, 2)

            val isFile = search!!.type == "file"
            var refTypeKey = ""
            // Files take refType from their first share, or an empty string when they have none;
            // other types use refData.refType, defaulting to an empty string.
            val refType: String? = if (isFile) {
                if (search.shareChPrj.isNotEmpty()) search.shareChPrj.first().refType else ""
            }
            else {
                search.refData.refType ?: ""
            }
            if (refType != null) {
                refTypeKey = refType
            }
            // Reference types are grouped into a one-letter category that selects the icon
            val category = when (refTypeKey) {
                "taskCmt", "project", "prj", "task", "task_comment" -> "p"
                "idea_comment", "chat_comment", "ch", "chat", "idea", "channel", "chatCmt", "ideaCmt" -> "c"
                "dm", "room", "dm_comment" -> "d"
                "approval" -> "a"
                else -> "w"
            }
            // Example: a file whose first share has refType "task" gets category p and the p icon;
            // an empty key falls to w and its icon.
            val categoryIcon = when (category) {
                "a" -> 2131231314
                "p" -> 2131232558
                "c" -> 2131231520
                "d" -> 2131231717
                else -> 2131233059
            }
            avatarView.setImageResource(categoryIcon)

            // The attachment group and the icon and thumbnail steps below all test the same asset
            // list, so a row without assets hides the group and skips them.
            mAttachmentGroup.setVisibility(if (objectAssets.isNullOrEmpty()) View.GONE else View.VISIBLE)
            bindParseContents(mContentView, search)
            if (!objectAssets.isNullOrEmpty()) {
                val asset = objectAssets[0]
                val fileName = asset.fileName
                val fileMime = asset.fileMime
                val filePath = asset.filePath!!
                val isRemote = if (filePath.startsWith("https://") || asset.filePath!!.startsWith("http://")) {
                    asset.saveLoc!! >= 21
                }
                else {
                    false
                }
                mFileIconView.setImageResource(UiHelper.getFileIconRes(fileName, fileMime, isRemote))
            }
            // The thumbnail is hidden first so a reused row never keeps an earlier one; it is
            // shown again only when the first asset has a thumbnail.
            mThumbnailView.setVisibility(View.GONE)
            if (!objectAssets.isNullOrEmpty()) {
                val asset = objectAssets[0]
                if (asset.hasThumbnail()) {
                    mThumbnailView.setVisibility(View.VISIBLE)
                    val requestManager = Glide.with(mThumbnailView)
                    // Thumbnails of stored assets are resolved to a full file URL
                    val thumbnail = if (asset.assetID.isEmpty()) {
                        asset.thumbnail
                    }
                    else {
                        ConnectionConst.URLS.getFileUrl(asset.thumbnail!!)
                    }
                    // The load skips Glide's memory cache and applies the shared request options
                    // from the application.
                    requestManager.load(thumbnail).skipMemoryCache(true).apply(SwitApplication.getRequestOptions()).into(mThumbnailView)
                }
            }

            val underlined = SpannableString(statusText.getContext().getString(2132020520))
            // The underline covers the whole string, from index 0 to its length.
            underlined.setSpan(UnderlineSpan(), 0, underlined.length, 0)
            statusText.setText(underlined)
            actionsLayout.setVisibility(objectOutcomeVisibility)
            // Files show the name of their first share or an empty string, chprj rows show
            // content, and all other types show refData.title.
            countText.setText(
                if (search.type == "file") {
                    if (search.shareChPrj.isEmpty()) "" else search.shareChPrj.first().chPrjName
                }
                else if (search.type == "chprj") {
                    search.content
                }
                else {
                    search.refData.title
                }
            )
            // Types other than chprj, task and file share the default label.
            val typeLabel = when (objectType) {
                "chprj" -> hintText.getContext().getString(2132020515)
                "task" -> hintText.getContext().getString(2132020531)
                "file" -> hintText.getContext().getString(2132017259)
                else -> hintText.getContext().getString(2132020516)
            }
            hintText.setText(typeLabel)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362733, 16)
            sViewsWithIds.put(2131362732, 17)
            sViewsWithIds.put(2131362155, 18)
            sViewsWithIds.put(2131362147, 19)
            sViewsWithIds.put(2131364853, 20)
            sViewsWithIds.put(2131366129, 21)
            sViewsWithIds.put(2131366130, 22)
            sViewsWithIds.put(2131366122, 23)
        }
    }

    init {
        this.nameText.setTag(null);
        this.pathText.setTag(null);
        this.typeText.setTag(null);
        this.group.setTag(null);
        this.descriptionView.setTag(null);
        this.timeText.setTag(null);
        this.avatarView.setTag(null);
        (bindings[0] as ConstraintLayout).setTag(null);
        // These four views are bound here but not exposed by the parent, so they are taken from
        // fixed slots of the mapped array.
        mAttachmentGroup = bindings[12] as Group
        mAttachmentGroup.setTag(null)
        mContentView = bindings[7] as RichTextFormatView
        mContentView.setTag(null)
        mFileIconView = bindings[8] as ImageView
        mFileIconView.setTag(null)
        mThumbnailView = bindings[9] as ImageView
        mThumbnailView.setTag(null)
        this.statusText.setTag(null);
        this.actionsLayout.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root)
        invalidateAll()
    }
}
