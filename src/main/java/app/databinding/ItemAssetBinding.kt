/*
 * Binds one UserAsset into a file list row: file size, name and date texts, a tinted icon and
 * label for the first channel or project the asset is shared to, a mime-type icon, a Glide-loaded
 * thumbnail and the uploader's name. setVariable stores the asset and marks bit 0x1, and
 * invalidateAll marks bit 0x2; both request a rebind. executeBindings takes and clears the flags
 * under the object lock and redraws every view whenever either bit is set. During a pass, bits 0x4
 * and 0x8 are added to choose which source the name is read from.
 */
package app.databinding

import android.graphics.PorterDuff
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import app.adapter2.getRefCategory
import app.adapter2.bindDate
import app.adapter2.bindFileSize
import app.adapter2.bindMimeType
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.Asset
import io.swit.base.database.model.SharedChPrj
import io.swit.base.database.model.User
import io.swit.base.database.model.UserAsset

import java.util.Date

/**
 * Takes the 11-slot view array from mapBindings and hands the text and image views to
 * UserAssetBinding by index; each slot must hold the cast view type, or construction throws
 * ClassCastException.
 */
class ItemAssetBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : UserAssetBinding(
    bindingComponent,
    root,
    bindings[6] as TextView,
    bindings[5] as TextView,
    bindings[2] as TextView,
    bindings[7] as ImageView,
    bindings[1] as TextView,
    bindings[8] as TextView
) {
    /**
     * Holds the pending-rebind bits; it starts with every bit set, and init replaces that with 0x2
     * through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val assetIcon: ImageView
    private val thumbnailView: ImageView

    /**
     * Public entry point: maps the root's views into 11 slots, with the ids listed in
     * sViewsWithIds placed at fixed indices, then delegates to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    /**
     * The first two casts keep nothing and only throw if those slots hold other view types; the
     * two image views the superclass does not hold are kept here, and each bound view's tag is
     * cleared.
     */
    init {
        bindings[10] as Barrier
        bindings[9] as CardView
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.dateText.tag = null
        this.avatarImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.assetIcon = bindings[3] as ImageView
        this.assetIcon.tag = null
        this.thumbnailView = bindings[4] as ImageView
        this.thumbnailView.tag = null
        this.statusText.tag = null
        this.countText.tag = null
        // setRootTag stores this binding on the root, and invalidateAll then schedules the first
        // full bind with bit 0x2.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Resets the flags to the single bit 0x2, which executeBindings treats like a new asset, so
     * every view is redrawn.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * True from any setVariable or invalidateAll until executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Accepts only variable id 8, the UserAsset; any other id returns false and changes nothing. A
     * null asset is stored too and binds the row as empty.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        if (8 == variableId) {
            userAsset = variable as UserAsset?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind here.
     */
    override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        localFieldObjId: Int
    ): Boolean {
        return false
    }

    /**
     * Reads and zeroes the flags in one locked step, so a setVariable arriving mid-pass sets a
     * fresh bit and requests another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val userAssetValue: UserAsset? = userAsset
        var user: User? = null
        var hasUser = false
        var thumbnailVisibility = 0
        var asset: Asset? = null
        var fileName: String? = null
        var shareChPrj: List<SharedChPrj>? = null
        var created: Date? = null

        // Data is pulled only when the asset changed or everything was invalidated; with neither
        // bit set, the pass writes nothing.
        if (dirtyFlags and 0x3L != 0L) {
            if (userAssetValue != null) {
                asset = userAssetValue.asset
                user = userAssetValue.user
            }
            var thumbnail: String? = null
            if (asset != null) {
                fileName = asset.fileName
                shareChPrj = asset.shareChPrj
                created = asset.created
                thumbnail = asset.thumbnail
            }
            // Bit 0x8 or 0x4 records which name source the next steps read: the asset's user when
            // present, otherwise its accountUser.
            hasUser = user != null
            if (dirtyFlags and 0x3L != 0L) {
                if (hasUser) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            // A null thumbnail counts as not empty here and so yields VISIBLE; only an empty
            // string gives GONE.
            var thumbnailEmpty = false
            if (thumbnail != null) {
                thumbnailEmpty = thumbnail.isEmpty()
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (thumbnailEmpty) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            thumbnailVisibility = if (thumbnailEmpty) View.GONE else View.VISIBLE
        }

        var userName: String? = null
        if (dirtyFlags and 0x4L != 0L) {
            var accountUser: AccountUser? = null
            if (userAssetValue != null) {
                accountUser = userAssetValue.accountUser
            }
            if (accountUser != null) {
                userName = accountUser.userName
            }
        }
        // Example: with a user named "A" and an accountUser named "B", bit 0x8 is set and this
        // yields "A" for statusText; with a null user, bit 0x4 leads to "B" instead.
        val userUserName = if (dirtyFlags and 0x8L != 0L && user != null) user.userName else null

        if (dirtyFlags and 0x3L != 0L) {
            // The user's name wins over the account user's name
            if (hasUser) {
                userName = userUserName
            }
        } else {
            userName = null
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The title view receives the whole asset through bindFileSize and the subtitle
            // receives the file name, so a null asset reaches both as null.
            bindFileSize(titleText, asset)
            TextViewBindingAdapter.setText(subtitleText, fileName)
            bindDate(dateText, created, 2)
            val shareIcon: ImageView = avatarImage
            // Only the first entry of shareChPrj picks the icon; a null or empty list hides the
            // icon.
            if (shareChPrj == null || shareChPrj.isEmpty()) {
                shareIcon.visibility = View.GONE
            } else {
                shareIcon.visibility = View.VISIBLE
                // Each category letter from getRefCategory maps to its own drawable id, and any
                // other value maps to a fallback; the chosen icon is then tinted with one fixed
                // color in SRC_IN mode.
                val iconRes = when (getRefCategory(shareChPrj[0])) {
                    "a" -> 2131231314
                    "p" -> 2131232558
                    "c" -> 2131231520
                    "d" -> 2131231717
                    else -> 2131233059
                }
                shareIcon.setImageResource(iconRes)
                shareIcon.setColorFilter(
                    ContextCompat.getColor(shareIcon.context, 2131099820),
                    PorterDuff.Mode.SRC_IN
                )
            }
            bindMimeType(assetIcon, asset)
            // The visibility from the first block is applied here and then replaced below, where a
            // null or empty thumbnail both give GONE and a null asset also hides the view.
            thumbnailView.visibility = thumbnailVisibility
            val thumbView: ImageView = thumbnailView
            if (asset != null) {
                thumbView.visibility =
                    if (!asset.thumbnail.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (thumbView.visibility == View.VISIBLE) {
                    val requestManager = Glide.with(thumbView)
                    val thumbnailUrl: String?
                    if (asset.assetID.isEmpty()) {
                        thumbnailUrl = asset.thumbnail
                    } else {
                        val thumbnail = asset.thumbnail
                        if (thumbnail.isNullOrEmpty()) {
                            thumbnailUrl = ConnectionConst.URLS.getFileUrl(asset.filePath ?: "")
                        } else {
                            thumbnailUrl = ConnectionConst.URLS.getFileUrl(thumbnail)
                        }
                    }
                    // Glide loads with the app-wide request options and shows a placeholder
                    // drawable until the image arrives.
                    val request = requestManager.load(thumbnailUrl)
                    request.apply(SwitApplication.getRequestOptions())
                        .placeholder(2131232488)
                        .into(thumbView)
                }
            } else {
                thumbView.visibility = View.GONE
            }
            TextViewBindingAdapter.setText(statusText, userName)
            val channelView: TextView = countText
            // countText shows the first shared entry's chPrjName, and it hides together with the
            // share icon when the list is null or empty.
            if (shareChPrj == null || shareChPrj.isEmpty()) {
                channelView.visibility = View.GONE
            } else {
                channelView.visibility = View.VISIBLE
                channelView.text = shareChPrj[0].chPrjName
            }
        }
    }

    /**
     * Fixed slots for views that have no binding expressions: mapBindings puts the barrier view at
     * index 9 and the countBorder view at index 10.
     */
    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.barrier, 9)
            sViewsWithIds.put(R.id.countBorder, 10)
        }
    }
}
