/*
 * Shows a workspace's assets as thumbnails in a grid or as rows in a list, depending on isGrid,
 * which is fixed when the adapter is built. onCreateViewHolder picks the layout, and
 * onBindViewHolder binds the asset and sets a click handler that opens the whole current list at
 * that asset's index. The two inner decorations supply spacing: the grid one only acts under a
 * GridLayoutManager, and the bottom one pads every item.
 */
package app.channel.content

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.databinding.AssetItemBinding
import app.databinding.AssetThumbBinding
import app.utils.onClick
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.Asset

class AssetAdapter(
    private val isGrid : Boolean,
    private val wsID : String
) : BaseListAdapter<Asset>(AssetDiffCallback()) {

    /**
     * All holders of one adapter share a layout because isGrid never changes, so viewType is not
     * consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return when (isGrid) {
            true -> {
                val binding = AssetThumbBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                GridItemHolder(binding)
            }
            false -> {
                val binding = AssetItemBinding.inflate(LayoutInflater.from(parent.context),parent)
                ListItemHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        //position에 들어있는 object를 꺼내오기
        val asset = getItem(position)
        holder.bind(asset)
        // indexOf finds the first equal asset, so if the list holds equal duplicates, each of them
        // opens at the first one's index.
        holder.itemView.onClick {
            // 자산의 wsID가 비어 있으면 어댑터의 wsID를 사용
            SwitApplication.instance.currentActivity.openFile(currentList, currentList.indexOf(asset), "idea", true,
                wsID = asset.wsID.orEmpty().ifEmpty { wsID })
        }
    }

    inner class ListItemHolder(
        binding: AssetItemBinding
    ) : BindingViewHolder<AssetItemBinding>(binding) {

    }

    inner class GridItemHolder(
        binding: AssetThumbBinding
    ) : BindingViewHolder<AssetThumbBinding>(binding) {

    }

    class AssetDiffCallback : DiffUtil.ItemCallback<Asset>() {

        /**
         * Identity here is full equality, so any edited field makes DiffUtil treat the asset as
         * removed plus inserted rather than changed in place.
         */
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem == newItem
        }
    }

    inner class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Holds a dimension resource id, not pixels; it is resolved to pixels on every
         * getItemOffsets call from the view's context.
         */
        private val spacing = R.dimen.dm_mapping_margin
        
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spacingPixels = view.context.resources.getDimensionPixelSize(spacing)
            val layoutManager = parent.layoutManager
            
            // Under any other layout manager the offsets stay at the zero values RecyclerView
            // passes in.
            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                val itemPosition = parent.getChildAdapterPosition(view)
                val column = itemPosition % spanCount

                // 열 위치에 따라 spacingPixels를 왼쪽과 오른쪽 여백으로 나눕니다.
                outRect.left = column * spacingPixels / spanCount
                // Example with spanCount 3 and 30 px: column 0 gets left 0 and right 20, column 1
                // gets 10 and 10, column 2 gets 20 and 0, so every gap between columns totals 30
                // px and the outer edges get none.
                outRect.right = spacingPixels - (column + 1) * spacingPixels / spanCount

                // 첫 번째 행을 제외한 아이템 위쪽에 spacingPixels 크기의 여백을 줍니다.
                if (itemPosition >= spanCount) {
                    outRect.top = spacingPixels
                }
            }
        }
    }

    inner class BottomSpacingDecoration : RecyclerView.ItemDecoration() {
        private val spacing = R.dimen.dm_mapping_margin

        /**
         * Every item gets this bottom gap, the last one included.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spacingPixels = view.context.resources.getDimensionPixelSize(spacing)
            outRect.bottom = spacingPixels
        }
    }
}
