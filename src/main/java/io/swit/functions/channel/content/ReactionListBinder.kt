package io.swit.functions.channel.content

import androidx.recyclerview.widget.RecyclerView
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.swit.ui.ReactionAdapter
import io.swit.base.database.model.Reaction

/**
 * 反應列表綁定器，負責初始化和更新反應的 RecyclerView。
 *
 * 根據 RecyclerView 目前的 Adapter 決定是否需要重新設置 LayoutManager 與 Adapter，
 * 並將反應列表的副本提交給 Adapter 以更新顯示。
 *
 * @property recyclerView 目標 RecyclerView。
 * @property fragment 宿主 Fragment，提供建立 Adapter 所需的對象。
 */
internal class ReactionListBinder(
    private val recyclerView: RecyclerView,
    private val fragment: ContentFragment
) : (Any?) -> Unit {

    /**
     * 執行反應列表的綁定邏輯。
     *
     * @param it 一個 List<Reaction>，代表要顯示的反應列表，可為 null。
     */
    override fun invoke(it: Any?) {
        // The cast is unchecked, so a non-list argument fails here, while a wrong element type
        // only fails later inside the adapter. A null argument is allowed.
        val reactions = it as List<Reaction>?
        // 如果 Adapter 未設置或類型不匹配，則重新設置 LayoutManager 和 Adapter
        if (recyclerView.adapter == null || recyclerView.adapter !is ReactionAdapter) {
            // 使用 FlowLayoutManager 實現標籤式佈局
            val layoutManager = FlowLayoutManager()
            // Auto-measure and prefetch are set before the manager is attached, so their setup applies from the
            // first layout pass.
            layoutManager.isAutoMeasureEnabled = true
            layoutManager.isItemPrefetchEnabled = true
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = ReactionAdapter(fragment.emojiBindListener)
        }

        // 將新的反應列表提交給 Adapter
        val adapter: ReactionAdapter = recyclerView.adapter as ReactionAdapter
        // A copy is submitted so later changes to the caller's list never alter the adapter's
        // current list; null clears the display.
        adapter.submitList(reactions?.toMutableList<Any>())
    }

}
