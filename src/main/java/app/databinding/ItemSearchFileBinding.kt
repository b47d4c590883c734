/*
 * Binds a file search result to a row. The row shows a title built from the uploader's name and
 * upload date, the asset's file name with the search query passed to bindKeyword, and a thumbnail.
 * The query sets bit 0x1, the SearchAssets result sets 0x2, and invalidateAll sets 0x8.
 * executeBindings masks the cleared flags so each part reruns only for the input it depends on.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import app.search.adapter.bindKeyword
import app.utils.DateHelper
import io.swit.base.customviews.AssetThumbView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.RefData
import io.swit.base.database.model.SearchAssets
import io.swit.viewmodels.AccountUserViewModel

class ItemSearchFileBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SearchAssetsBinding(component, view, bindings[2] as TextView, bindings[1] as TextView, bindings[3] as AssetThumbView) {

    /**
     * Maps the layout into 4 slots: the root, the two text views and the thumbnail view.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null))

    private var dirtyFlags: Long = -0x1

    init {
        (bindings[0] as ConstraintLayout).tag = null
        searchText.tag = null
        subSearchText.tag = null
        thumbView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit. It falls inside both masks used in executeBindings, 0xa
            // and 0x9, so an invalidation redoes every part.
            dirtyFlags = 8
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

    /**
     * Query and result are separate variables with separate bits, so changing only the query does
     * not rebuild the title or the thumbnail.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            mSearchQuery = variable as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(9)
            super.requestRebind()
        } else if (8 == variableId) {
            mSearchAssets = variable as SearchAssets?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else if (13 == variableId) {
            val refData = variable as RefData?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var assetFileName: String? = null
        var asset: Asset? = null

        synchronized(this) {
            // Read and clear dirty flags
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val searchQuery = this.mSearchQuery
        val searchAssets = this.mSearchAssets

        // 0xa is the result bit 0x2 plus the full bit 0x8. For example, after setVariable(9,
        // "plan") alone the flags are 0x1, and 0x1 and 0xa gives 0, so this block and the next are
        // skipped and only bindKeyword runs.
        if (dirtyFlags and 0xaL != 0L) {
            if (searchAssets != null) {
                asset = searchAssets.asset
            }
            if (asset != null) {
                assetFileName = asset.fileName
            }
        }
        if (dirtyFlags and 0xaL != 0L) {
            val titleView = searchText
            if (titleView != null && searchAssets != null) {
                // The title starts with the name of the user found for the result's userID. It
                // adds the created date formatted by DateHelper when one exists, joined with a
                // middle dot, so a result without a date shows only the name.
                val textUsers = arrayListOf(AccountUserViewModel.findUser(searchAssets.userID).userName)
                val created = searchAssets.asset?.created
                if (created != null) {
                    textUsers.add(DateHelper.formatDate(titleView.context, 2, created))
                }
                titleView.text = textUsers.joinToString(" \u00b7 ")
            }
            // The file name and thumbnail both come from the result's asset, and a missing asset
            // passes null to each.
            TextViewBindingAdapter.setText(subSearchText, assetFileName)
            BindingAdapters.bindAssetOnlyImage(thumbView, asset)
        }
        // 0x9 is the query bit plus the full bit. When both bits are set, this runs after the file
        // name text is written in the same pass.
        if (dirtyFlags and 0x9L != 0L) {
            bindKeyword(subSearchText, searchQuery)
        }
    }

}
