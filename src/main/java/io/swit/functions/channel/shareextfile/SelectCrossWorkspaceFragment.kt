/*
 * Lists workspaces from SelectWorkspaceViewModel so the user can pick one, filtered by the search
 * text that arrives through setToolbarTitle. initView reads the starting workspace from the "ws"
 * argument, attaches the adapter, observes the sorted list and calls refresh to load it. Each list
 * result may get a name-only chat row at the top, and the empty view shows different text
 * depending on whether a search is active. Tapping a row, wired up in onViewHolderBind, posts the
 * chosen workspace under REQUEST_KEY_SELECT_WORKSPACE and navigates up.
 */
package io.swit.functions.channel.shareextfile
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.workspace.adapter.WorkspaceListAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.SelectWorkspaceViewModel
import app.utils.onClick

class SelectCrossWorkspaceFragment : BaseFragment(), Toggleable, ChoiceProvider, ToolbarHandler,
    ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.fragment_select_cross_workspace

    /**
     * Holds the workspace from the arguments until a row is tapped, then the tapped one, which is
     * what gets sent back.
     */
    private var workspace: Workspace? = null
    override val choices: Array<Int>
        get() = arrayOf(R.menu.menu_search)

    private val viewModel: SelectWorkspaceViewModel by lazy {
        this.getViewModel(SelectWorkspaceViewModel::class, null, null)
    }
    private val adapter: WorkspaceListAdapter by lazy { WorkspaceListAdapter(this) }
    override val isToggled: Boolean
        get() = true

    /**
     * The last search text; empty means no search, which decides both whether the chat row is
     * shown and which empty-state text appears.
     */
    private var searchQuery: String = ""

    override fun setToolbarTitle(title: String) {
        searchQuery = title.toString()
        // 搜索查询后，通知viewModel
        viewModel.sortWorkspaceListSearch(title)
    }


    override fun initView() {
        super.initView()
        workspace = requireArguments().getParcelable("ws")
        val guestS = getString(R.string.mob_chat)

        requireView().findViewById<RecyclerView>(R.id.rView).apply {
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            adapter = this@SelectCrossWorkspaceFragment.adapter
        }

        viewModel.sortWorkspaceListLiveData.observeResult(this) {
            it?.let { workspaces ->
                val newWorkspaces = workspaces.toMutableList()

                // The chat row is added only for non-guest users, when skipDM is false or absent
                // (getBoolean defaults to false), and when no search is active or the search
                // equals the chat label ignoring case.
                if (!User.isCurrentGuest()
                    && arguments?.getBoolean("skipDM") == false
                    && (searchQuery.isEmpty() || guestS.equals(
                        searchQuery,
                        true
                    ))
                ) {
                    // Inserted at index 0 so the chat row always comes first; it carries only a
                    // name.
                    newWorkspaces.add(0, Workspace(wsName = guestS))
                }
                // 更新adapter列表
                adapter.submitList(newWorkspaces)
                // Emptiness is checked after the chat row may have been added, so the empty view
                // appears only when nothing at all is listed.
                updateEmptyState(newWorkspaces.isEmpty())
            }
        }

        viewModel.errorHandlerLiveData.observeError(this)
        refresh()
    }

    override fun refresh() {
        viewModel.getWorkspaceListWithSort()
    }

    /**
     * 空状态视图控制
     * 在数据为空时，根据搜索条件显示不同的提示信息
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        val emptyView = requireView().findViewById<ConstraintLayout>(R.id.emptyGroup)
        emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // The icon is set inside each branch as a side effect, while the branch's string becomes
        // the text. A non-empty list still takes the else branch, but the group is hidden then.
        requireView().findViewById<TextView>(R.id.noResultText).text =
            if (isEmpty && searchQuery.isEmpty()) {
                // 空状态显示
                requireView().findViewById<ImageView>(R.id.noResultHintIcon)
                    .setImageResource(R.drawable.svg_ic_empty_status)// 默认空状态图标
                getString(R.string.no_recent_workspace)
            } else {
                // 搜索无结果状态显示
                requireView().findViewById<ImageView>(R.id.noResultHintIcon)
                    .setImageResource(R.drawable.svg_ic_search_no_status) // 搜索无结果图标
                getString(R.string.no_results_for_workspace_para_1)
            }
    }

    override fun hideToolbar() {}
    override fun showToolbar() {}


    /**
     * 观察ViewHolder的绑定事件。
     *
     * 当 ViewHolder 被绑定时，触发该方法。
     *
     * 该方法通过判断 [BindingViewHolder] 是否是 [WorkspaceListAdapter.WorkspaceViewHolder] 的实例，
     * 来确保只有与 [Workspace] 数据类型绑定的 ViewHolder 才会执行后续操作，特别是设置点击事件。
     *
     * 具体操作：
     * 1. 在 ViewHolder 的 `itemView` 中找到工作区布局，并对该视图设置点击事件。
     * 2. 在点击事件中，获取当前点击项（即工作区），并更新 `workspace` 变量。
     * 3. 通过 `setFragmentResult` 将结果传递回调用方，告知工作区的选择情况，并传递 `ws` 关键字。
     * 4. 调用 `navigateUp()` 返回到上一个屏幕。
     *
     * @param holder   ViewHolder 实例，用于绑定数据项。
     * @param _item    需要与 ViewHolder 绑定的数据项，通常是 `Workspace` 类型。
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // 判断 holder 是否为 WorkspaceViewHolder 类型，确保类型安全
        if ((holder is WorkspaceListAdapter.WorkspaceViewHolder) && _item is Workspace) {
            // The click handler is attached on every bind, so it captures the item currently bound
            // to this holder, which matters when holders are recycled.
            holder.itemView.findViewById<ConstraintLayout>(R.id.workspaceLay).onClick {
                // 设置点击事件
                workspace = _item

                // 发送结果给调用方，通知选择的工作区
                setFragmentResult("REQUEST_KEY_SELECT_WORKSPACE", bundleOf("ws" to workspace))

                // 返回到上一个界面
                navigateUp()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
