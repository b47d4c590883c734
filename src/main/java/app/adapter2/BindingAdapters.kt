/*
 * Data-binding adapters that set up asset views in chat and comment layouts. They set visibility
 * by content type and failure flag, attach click handlers that open files through the current
 * activity, and lay out asset lists as linear lists or six-column grids. They also load thumbnails
 * and icons and format sizes, dates and the source name of shared assets. Each click handler reads
 * the assets when the click happens and passes a callFrom tag and a workspace ID to openFile.
 */
package app.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.utils.DateHelper
import app.utils.TextFormatter
import app.utils.onClick
import chat.AssetAdapter
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Comment
import io.swit.base.database.model.SharedAssetInfo
import io.swit.base.database.model.SharedChPrj
import io.swit.viewmodels.AccountUserViewModel
import java.util.Date

/**
 * Shows the view only when contentType is 3. A click opens just the first comment asset, with
 * callFrom "cmt" and that asset's wsID, or an empty string when wsID is null. When cmtAssets is
 * null, a click does nothing.
 */
@BindingAdapter("singleFile")
fun bindSingleFile(view: View, comment: Comment) {
    if (comment.contentType != 3) {
        view.visibility = View.GONE
        return
    }

    view.visibility = View.VISIBLE
    view.onClick {
        comment.cmtAssets?.let {
            SwitApplication.instance.currentActivity.openFile(
                arrayListOf(it.first()),
                callFrom = "cmt",
                wsID = it.first().wsID ?: "",
            )
        }
    }
}

/**
 * Works like bindSingleFile but for contentType 4. A failed comment also hides the view.
 */
@BindingAdapter("singleImage")
fun bindSingleImage(view: View, comment: Comment) {
    if (comment.contentType != 4 || comment.isFail) {
        view.visibility = View.GONE
        return
    }

    view.visibility = if (comment.isFail) View.GONE else View.VISIBLE
    view.onClick {
        comment.cmtAssets?.let {
            SwitApplication.instance.currentActivity.openFile(
                arrayListOf(it.first()),
                callFrom = "cmt",
                wsID = it.first().wsID ?: "",
            )
        }
    }
}

/**
 * Works like bindSingleFile but for contentType 5. A failed comment also hides the view.
 */
@BindingAdapter("video")
fun bindVideo(view: View, comment: Comment) {
    if (comment.contentType != 5 || comment.isFail) {
        view.visibility = View.GONE
        return
    }

    view.visibility = View.VISIBLE
    view.onClick {
        comment.cmtAssets?.let {
            SwitApplication.instance.currentActivity.openFile(
                arrayListOf(it.first()),
                callFrom = "cmt",
                wsID = it.first().wsID ?: "",
            )
        }
    }
}

/**
 * Builds a new AssetAdapter on every bind, keyed by the chat's contentType. A null view or chat
 * leaves the RecyclerView as it was.
 */
@BindingAdapter("assets", "listener")
fun bindChatAssets(view: RecyclerView?, chat: Chat?, listener: ViewHolderBindListener?) {
    if (view == null || chat == null) return

    val adapter = AssetAdapter(chat.contentType, listener)

    // Only contentType 7 uses the six-span grid. Every other type gets a vertical list.
    if (chat.contentType == 7) {
        val gridLayoutManager = GridLayoutManager(view.context, 6)

        // The count is taken at bind time and captured by the span lookup, so it describes the
        // list submitted at the end of this call.
        val assetCount = chat.chatAssets?.size ?: 0

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Each row adds up to six spans. One asset takes 6, and two assets take 3 each.
                // Three, six or nine assets sit three to a row, and four sit two to a row. With
                // five assets, positions 0–2 take 2 and positions 3–4 take 3, giving a row of
                // three and then a row of two. Eight or ten assets put positions 0–5 in two rows
                // of three and the rest two to a row. Zero or more than ten assets fall to span 1,
                // six per row.
                return when (assetCount) {
                    1, 2 -> 6 / assetCount
                    3, 6, 9 -> 2
                    4 -> 3
                    5, 7 -> if (position < 3) 2 else 3
                    8, 10 -> if (position < 6) 2 else 3
                    else -> 1
                }
            }
        }
        view.layoutManager = gridLayoutManager
    } else {
        view.layoutManager = LinearLayoutManager(view.context)
    }

    // For a failed chat, the list submitted below is null, which leaves the grid or list with no
    // rows.
    view.adapter = adapter
    view.itemAnimator = null

    (view.adapter as AssetAdapter).submitList(if (chat.isFail) null else chat.chatAssets)
}

/**
 * Handles only contentType 6, as a vertical list, and contentType 7, as a six-span grid; any other
 * type hides the RecyclerView. A failed comment hides the view but still has its assets submitted.
 */
@BindingAdapter("commentAssets", "listener")
fun bindCommentAssets(view: RecyclerView, item: Comment, bindListener: ViewHolderBindListener) {
    if (item.contentType != 7 && item.contentType != 6) {
        view.visibility = View.GONE
        return
    }

    view.visibility = if (item.isFail) View.GONE else View.VISIBLE
    view.itemAnimator = null

    view.layoutManager = if (item.contentType == 6) {
        LinearLayoutManager(view.context)
    } else {
        val gridLayoutManager = GridLayoutManager(view.context, 6)

        val assetCount = item.cmtAssets?.size ?: 0

        // Uses the same span split as bindChatAssets, here through GridSpanSizeLookup with the
        // comment's asset count.
        gridLayoutManager.spanSizeLookup = GridSpanSizeLookup(assetCount)

        gridLayoutManager
    }

    val adapter = AssetAdapter(item.contentType, bindListener, item.cmtID)
    view.adapter = adapter
    adapter.submitList(item.cmtAssets)
}

@BindingAdapter("date", "dateType")
fun bindDate(view: TextView, date: Date?, dateType: Int) {
    // A null date is formatted as the current time.
    view.text = DateHelper.formatDate(view.context, dateType, date ?: Date())
}

/**
 * fileSize is held as text. Text that does not parse as a long is shown as size 0. A null asset
 * leaves the previous text unchanged.
 */
@BindingAdapter("fileSize")
fun bindFileSize(view: TextView, asset: Asset?) {
    asset ?: return

    val size = try {
        asset.fileSize!!.toLong()
    } catch (e: NumberFormatException) {
        0L
    }
    view.text = TextFormatter.formatFileSize(size)
}

@BindingAdapter("setFileSizeVisibility")
fun bindFileSizeVisibility(view: TextView, item: Asset) {
    // Hides the size only for assets that have a non-empty assetID and report isExternal(). An
    // asset with an empty assetID always shows it.
    item.also {
        view.visibility =
            if (it.assetID.isNotEmpty() && it.isExternal()) View.GONE else View.VISIBLE
    }
}

@BindingAdapter("mimetype")
fun bindMimeType(view: ImageView, asset: Asset?) {
    asset ?: return

    // The icon depends on the file name, the MIME type and whether isRemoteAsset holds. A null
    // asset keeps the previous image.
    view.setImageResource(
        UiHelper.getFileIconRes(
            asset.fileName,
            asset.fileMime,
            isRemoteAsset(asset),
        ),
    )
}

@BindingAdapter("nameFromSharedInfo")
fun bindSharedAssetName(view: TextView?, info: SharedAssetInfo?) {
    view ?: return

    // Takes the first match in this order: channel name, then project name, then, for roomType
    // "direct message", the label plus the user found for roomName. For "group message" it uses
    // the label plus roomName, or the members' user names joined with ", " when roomName is empty.
    // Anything else clears the text. For example, an empty chName with prjName "Design" gives
    // "Design".
    view.text = if (!info?.values?.chName.isNullOrEmpty()) {
        info?.values?.chName
    } else if (!info?.values?.prjName.isNullOrEmpty()) {
        info?.values?.prjName
    } else if (info?.values?.roomType == "direct message") {
        view.context.getString(R.string.direct_message) + " > " + AccountUserViewModel.findUser(
            info.values?.roomName ?: ""
        ).userName
    } else if (info?.values?.roomType == "group message") {
        view.context.getString(R.string.direct_message) + " > " + (
                info.values?.roomName.takeIf { !it.isNullOrEmpty() } ?: info.values?.members?.joinToString {
            AccountUserViewModel.findUser(it).userName
        })
    } else {
        ""
    }
}

@BindingAdapter("thumb")
fun bindThumb(view: ImageView, asset: Asset?) {
    // A missing asset hides the view entirely instead of showing the placeholder.
    if (asset == null) {
        view.visibility = View.GONE

        return
    }

    var thumb = asset.thumbnail
    view.visibility = View.VISIBLE
    Glide.with(view)
        .load(
            if (asset.assetID.isNotEmpty()) {
                if (thumb.isNullOrEmpty()) {
                    ConnectionConst.URLS.getFileUrl(asset.filePath ?: "")
                } else {
                    ConnectionConst.URLS.getFileUrl(thumb)
                }
            } else {
                thumb
            },
        )
        .apply(SwitApplication.originalSizeOptions)
        .placeholder(R.drawable.ic_file_thumb)
        .into(view)
}

@BindingAdapter("clickAssetInIdea")
fun bindIdeaAssetClick(view: View?, chat: Chat?) {
    // Attaches the handler only if chatAssets is non-null at bind time. The click reads the list
    // again and opens every asset with callFrom "idea". The workspace comes from the first asset,
    // or from the chat when that ID is missing or empty.
    if (view == null || chat == null || chat.chatAssets == null) return

    view.onClick {
        val assets = chat.chatAssets ?: emptyList()
        SwitApplication.instance.currentActivity.openFile(
            assets,
            callFrom = "idea",
            wsID = (assets.firstOrNull()?.wsID ?: "").let { if (it.isEmpty()) chat.wsID else it },
        )
    }
}

/**
 * Four-attribute variant of bindSingleFile. The caller supplies the workspace ID, and the comment
 * ID is passed as targetID. callFrom "approval" becomes "approvalCmt", "taskCmt" passes through
 * unchanged, and any other value becomes "cmt".
 */
@BindingAdapter("singleFile", "isChannel", "callFrom", "wsID")
fun bindSingleFileWithCallFrom(
    view: View,
    comment: Comment,
    isChannel: Boolean,
    callFrom: String,
    wsID: String,
) {
    if (comment.contentType != 3) {
        view.visibility = View.GONE
        return
    }

    view.visibility = View.VISIBLE
    view.onClick {
        comment.cmtAssets?.let {
            SwitApplication.instance.currentActivity.openFile(
                arrayListOf(it.first()),
                callFrom = if (callFrom == "approval") "approvalCmt" else if (callFrom == "taskCmt") callFrom else "cmt",
                wsID = wsID,
                targetID = comment.cmtID,
            )
        }
    }
}

/**
 * Same as bindSingleFileWithCallFrom but for contentType 4. A failed comment also hides the view.
 */
@BindingAdapter("singleImage", "isChannel", "callFrom", "wsID")
fun bindSingleImageWithCallFrom(
    view: View,
    comment: Comment,
    isChannel: Boolean,
    callFrom: String,
    wsID: String,
) {
    if (comment.contentType != 4 || comment.isFail) {
        view.visibility = View.GONE
        return
    }

    view.visibility = if (comment.isFail) View.GONE else View.VISIBLE
    view.onClick {
        comment.cmtAssets?.let {
            SwitApplication.instance.currentActivity.openFile(
                arrayListOf(it.first()),
                callFrom = if (callFrom == "approval") "approvalCmt" else if (callFrom == "taskCmt") callFrom else "cmt",
                wsID = wsID,
                targetID = comment.cmtID,
            )
        }
    }
}

/**
 * Same as bindSingleFileWithCallFrom but for contentType 5. A failed comment also hides the view.
 */
@BindingAdapter("video", "isChannel", "callFrom", "wsID")
fun bindVideoWithCallFrom(
    view: View,
    comment: Comment,
    isChannel: Boolean,
    callFrom: String,
    wsID: String,
) {
    if (comment.contentType != 5 || comment.isFail) {
        view.visibility = View.GONE
        return
    }

    view.visibility = View.VISIBLE
    view.onClick {
        comment.cmtAssets?.let {
            SwitApplication.instance.currentActivity.openFile(
                arrayListOf(it.first()),
                callFrom = if (callFrom == "approval") "approvalCmt" else if (callFrom == "taskCmt") callFrom else "cmt",
                wsID = wsID,
                targetID = comment.cmtID,
            )
        }
    }
}

/**
 * True only for an http or https filePath whose saveLoc is at least 21. A null saveLoc counts as
 * 0, which gives false.
 */
fun isRemoteAsset(asset: Asset) =
    (asset.filePath?.startsWith("https://") == true || asset.filePath?.startsWith("http://") == true) && (asset.saveLoc ?: 0) >= 21

// Maps a reference type to its category letter
fun getRefCategory(item: SharedChPrj): String {
    // Several spellings map to each letter; for example, "taskCmt" and "task_comment" both give
    // "p". Any refType not listed gives "w".
    return when (item.refType) {
        "channel",
        "ch",
        "chat",
        "chatCmt",
        "chat_comment",
        "idea",
        "ideaCmt",
        "idea_comment",
        -> {
            "c"
        }

        "project",
        "prj",
        "task",
        "taskCmt",
        "task_comment",
        -> {
            "p"
        }

        "room",
        "dm",
        "dm_comment",
        -> {
            "d"
        }

        "approval" -> {
            "a"
        }

        else -> {
            "w"
        }
    }
}


@BindingAdapter("clickAssetInSearch")
fun bindSearchAssetClick(view: View?, assets: List<Asset>?) {
    // A click opens the whole list with callFrom "search". The workspace ID is the first asset's
    // wsID, or an empty string when the list is empty or that ID is null.
    if (view == null || assets == null) return

    view.onClick {
        SwitApplication.instance.currentActivity.openFile(
            assets,
            callFrom = "search",
            wsID = assets.firstOrNull()?.wsID ?: "",
        )
    }
}
