package io.swit.functions.channel.content

import androidx.recyclerview.widget.RecyclerView
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.swit.ui.ReactionAdapter
import io.swit.base.database.model.Reaction

/**
 * 反應 [RecyclerView] 的綁定器。
 *
 * 使用 [ContentFragment.attachAdapterLazyAlt] 初始化 [ReactionAdapter] 並綁定。提供了一個 [invoke] 操作符重載，
 * 作為一個函式對象，接收一個反應列表並將其提交給 Adapter。
 *
 * @param recyclerView 目標 [RecyclerView]。
 * @param fragment 宿主 [ContentFragment]。
 */
internal class ReactionListBinderAlt(
    private val recyclerView: RecyclerView,
    private val fragment: ContentFragment
) : (Any?) -> Unit {

    /**
     * 執行反應列表的綁定邏輯。
     *
     * 如果 RecyclerView 的 Adapter 未設置或類型不匹配，則重新設置 LayoutManager (FlowLayoutManager)
     * 和 Adapter (ReactionAdapter)，然後使用提供的列表更新 Adapter 的內容。
     *
     * @param it 一個 Any? 類型的參數，預期為 List<Reaction>，可為 null。
     */
    override fun invoke(it: Any?) {
        // The cast is unchecked: a non-list argument throws here, and null passes through as an
        // empty display.
        val reactions = it as List<Reaction>?
        if (recyclerView.adapter == null || recyclerView.adapter !is ReactionAdapter) {
            // A new layout manager and adapter are built only when no ReactionAdapter is attached,
            // so repeated calls reuse the existing adapter and its state.
            val layoutManager = FlowLayoutManager()
            layoutManager.isAutoMeasureEnabled = true
            layoutManager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = layoutManager
            // This differs from ReactionListBinder only in passing attachAdapterLazyAlt.
            recyclerView.adapter = ReactionAdapter(fragment.fragmentListener)
        }
        val adapter = recyclerView.adapter as ReactionAdapter
        // Submitting a copy keeps the adapter's list separate from the caller's list.
        adapter.submitList(reactions?.toMutableList<Any>())
    }
}
