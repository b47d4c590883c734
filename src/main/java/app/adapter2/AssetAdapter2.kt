/*
 * Shows a paged list of UserAsset rows in one of three layouts. getItemViewType reads each asset's
 * preview and file data to choose a type key, onCreateViewHolder maps that key to a binding and
 * holder, and onBindViewHolder passes the loaded item to that holder's bind. All holders share the
 * adapter's listener. Every item is cast to UserAsset, including in the diff callback, so the list
 * must hold only that type.
 */
package app.adapter2
import androidx.paging.PagedListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.ContentBinding2
import app.databinding.RootLayoutBinding3
import app.databinding.RootLayoutBinding4
import io.swit.base.database.model.UserAsset

class AssetAdapter2(private val listener: ViewHolderBindListener) :
    PagedListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Rows match by baseId, so an asset whose other fields change keeps its row and is
                // rebound.
                return (oldItem as UserAsset).baseId == (newItem as UserAsset).baseId
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem as UserAsset == newItem as UserAsset
        }
    }

    private val viewTypeDefault = 101
    private val viewTypeText = 105
    private val viewTypePdf = 110

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as UserAsset?
        val asset = item?.asset

        // A preview ending in .pdf in any letter case is checked first: Report.PDF gives
        // viewTypePdf, while notes.txt falls through to viewTypeText. A null placeholder item has
        // no asset and fails every check, so it ends at viewTypeDefault.
        if (asset?.preview?.isNotEmpty() == true && asset.preview?.let { it.endsWith(".pdf", true) } == true) {
            return viewTypePdf
        }
        if (asset?.preview?.isNotEmpty() == true) {
            return viewTypeText
        }
        // Without a preview, only local files with a PDF mime type get the PDF layout
        if (asset?.isExternal() == false && asset.fileMime == "pdf") {
            // fileMime must equal pdf exactly, so PDF in capitals does not match here.
            return viewTypePdf
        }
        return viewTypeDefault
    }

    fun getUserAsset(position: Int): UserAsset? {
        // Null while the position still holds an unloaded placeholder.
        return getItem(position) as UserAsset?
    }

    /**
     * Placeholders are not bound, so a recycled holder keeps showing its earlier content until the
     * item loads.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (getItem(position) as UserAsset?)?.let { (holder as BindingViewHolder<*>).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BindingViewHolder<*>
        when (viewType) {
            viewTypeText -> {
                val binding =
                    ContentBinding2.inflate(LayoutInflater.from(parent.context), parent)
                holder = TextAssetHolder(binding, listener)
            }

            viewTypePdf -> {
                val binding =
                    RootLayoutBinding4.inflate(LayoutInflater.from(parent.context), parent)
                holder = PdfAssetHolder(binding, listener)
            }

            else -> {
                val binding =
                    RootLayoutBinding3.inflate(LayoutInflater.from(parent.context), parent)
                holder = AssetHolder(binding, listener)
            }
        }
        return holder
    }

    /**
     * Its bind only calls through. Like the other two holders it is nested rather than inner, so
     * no holder keeps a reference to the adapter.
     */
    class AssetHolder(rootLayoutBinding: RootLayoutBinding3, private val listener: ViewHolderBindListener) :
        BindingViewHolder<RootLayoutBinding3>(rootLayoutBinding, listener = listener) {
        override fun bind(item: Any) {
            super.bind(item)
        }
    }

    class PdfAssetHolder(rootLayoutBinding: RootLayoutBinding4, listener: ViewHolderBindListener) :
        BindingViewHolder<RootLayoutBinding4>(rootLayoutBinding, listener = listener)

    class TextAssetHolder(binding: ContentBinding2, listener: ViewHolderBindListener) :
        BindingViewHolder<ContentBinding2>(binding, listener = listener)
}
