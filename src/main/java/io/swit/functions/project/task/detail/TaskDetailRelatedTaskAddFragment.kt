/*
 * Lets the user pick tasks from a project list and links them to the task given in the navigation
 * arguments. The view model delivers a flat list of category headers and task rows, which is kept
 * whole in relatedTaskList and copied into displayItems for the adapter. Tapping a header adds or
 * removes its rows in displayItems, and tapping a row changes selectedTasks. The done button sends
 * the selected task IDs and closes the screen once the view model answers.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.RelateTaskCategory
import io.swit.base.database.model.Task
import io.swit.base.database.model.UserRelatedTaskAdd
import io.swit.functions.project.task.detail.adapters.RelatedTaskAdapter
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import app.utils.onClick
import io.swit.viewmodels.RelatedTaskViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailRelatedTaskAddFragment : BaseFragment(),
    ScreenView, EmojiSearchHandler, EmojiListHost, ViewHolderBindListener {

    /**
     * Supplies projectId, sectionId and taskId, used both to load candidates and to add the chosen
     * ones.
     */
    private val navArgs: RelatedTaskAddArgs by navArgs()
    override var layoutResId: Int? = R.layout.fragment_task_detail_related_task_add
    private val viewModel: RelatedTaskViewModel by viewModel()
    private var searchText: String? = null

    /**
     * Set in setupViews before any observer or bind callback can reach it.
     */
    lateinit var adapter: RelatedTaskAdapter
    /**
     * Full list from the last load, used as the source of rows when a category is expanded.
     */
    private var relatedTaskList = emptyList<Any>()
    /**
     * The list the adapter shows, changed in place as categories fold and unfold.
     */
    private var displayItems = ArrayList<Any>()

    /**
     * Removal relies on Task equality, so a row must hand back an object equal to the one it
     * added.
     */
    private val selectedTasks: ArrayList<Task> = ArrayList()

    override fun onQueryChanged(query: String?) {}
    override fun isSearchEnabled(): Boolean {
        return true
    }

    override fun getMenuRes(): Array<Int> {
        return arrayOf(R.menu.menu_search)
    }

    override fun onReset() {}

    override fun setupViews() {
        super.setupViews()

        doneBtn.doOnLayout {
            // Pads the list by the button height plus spacing so the last row can scroll clear of
            // the button. For example, a 48px button with 32px spacing gives 80px of bottom
            // padding.
            recycler.setPadding(0, 0, 0, doneBtn.measuredHeight + resources.getDimension(R.dimen.double_spacing).toInt())
        }

        adapter = RelatedTaskAdapter(this, edit = true)
        recycler.adapter = adapter
        recycler.itemAnimator = null

        reloadData()

        observe(viewModel.relatedTaskAddListLiveData) {
            it?.let {
                // Only the second element of the pair is used; the display resets to exactly this
                // list.
                relatedTaskList = it.second
                displayItems.clear()
                displayItems.addAll(it.second)
                adapter.items = displayItems
                adapter.notifyDataSetChanged()
                // Only task rows count, so a list holding nothing but category headers is treated
                // as empty.
                val isEmpty = relatedTaskList.filterIsInstance<UserRelatedTaskAdd>().isEmpty()
                recycler.visibility = if (isEmpty) View.GONE else View.VISIBLE
                emptyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
                doneBtn.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
                doneBgView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE

                // The empty message is replaced only when a search is active.
                if (!searchText.isNullOrEmpty()) {
                    emptyDesc.text = getString(R.string.msg_search_not_found_msg, searchText)
                }
            }
        }

        observe(viewModel.addRelatedTaskLiveData) {
            // Any value emitted here closes the screen, whatever it holds.
            closeScreen()
        }

        doneBtn.onClick {
            viewModel.addRelatedTask(
                navArgs.projectId,
                navArgs.sectionId,
                navArgs.taskId,
                selectedTasks.map { task -> task.taskID }.joinToString(",")
            )
        }

        doneBtn.doOnLayout {
            recycler.setPadding(0, 0, 0, doneBtn.measuredHeight + resources.getDimension(R.dimen.double_spacing).toInt())
        }
    }

    override fun onSearchTextChanged(searchText: String?) {
        this.searchText = searchText
        // A null query is sent as "", while reloadData leaves this argument out.
        viewModel.getRelatedTaskAddList(navArgs.projectId, navArgs.sectionId, navArgs.taskId, getString(R.string.task_type_backlog), searchText ?: "")
    }

    override fun reloadData() {
        super.reloadData()
        viewModel.getRelatedTaskAddList(navArgs.projectId, navArgs.sectionId, navArgs.taskId, getString(R.string.task_type_backlog))
    }

    /**
     * Called back by the adapter, which was given this fragment. Each cast assumes the holder type
     * matches the item type.
     */
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        when (holder) {
            is RelatedTaskAdapter.UserViewHolder -> {
                val obj = (_item as UserRelatedTaskAdd)
                val itemView = holder.itemView
                val chkListCb = itemView.findViewById<AppCompatCheckBox>(R.id.chkListCb)
                // The checkbox is restored from isClick because recycled views are bound again.
                chkListCb.isChecked = obj.isClick
                itemView.onClick {
                    chkListCb.isChecked = !chkListCb.isChecked
                    if (chkListCb.isChecked) {
                        // A checked row must carry a non-null task, or the !! throws.
                        selectedTasks.add(obj.task!!)
                    } else {
                        selectedTasks.remove(obj.task)
                    }
                    // Enabled only while at least one task is selected.
                    doneBtn.isEnabled = selectedTasks.isNotEmpty()
                    obj.isClick = chkListCb.isChecked
                }
                // The avatar is hidden when the row has no user ID.
                itemView.findViewById<RoundProfileView>(R.id.profile).visibility =
                    if (obj.user.userID.isNotEmpty()) View.VISIBLE else View.GONE

            }

            is RelatedTaskAdapter.CategoryViewHolder -> {
                val obj = (_item as RelateTaskCategory)
                val itemView = holder.itemView
                itemView.onClick {
                    obj.isClick = !obj.isClick
                    itemView.findViewById<ImageView>(R.id.ivFold).setImageResource(if (obj.isClick) R.drawable.ic_dropdown_unfold_24 else R.drawable.ic_dropdown_fold_24)
                    // The header's position. Its rows are expected to sit directly after it.
                    val index = displayItems.indexOf(obj)
                    // The backlog category collects tasks without a column or in the backlog column
                    val subList =
                        if (obj.colID == "B") relatedTaskList.filter {
                            it is UserRelatedTaskAdd &&
                                    ((it.relatedTask.colID == "" || it.relatedTask.colID == "backlog") &&
                                            it.relatedTask.colName == "backlog")
                        } else relatedTaskList.filter {
                            it is UserRelatedTaskAdd && it.relatedTask.colID == obj.colID
                        }
                    // Expanding inserts the rows right after the header. A header at index 3 with
                    // two rows fills indices 4 and 5 and calls notifyItemRangeInserted(4, 2).
                    if (obj.isClick) {
                        displayItems.addAll(index + 1, subList)
                        adapter.notifyItemRangeInserted(index + 1, subList.size)
                    } else {
                        displayItems.removeAll(subList)
                        // Folding reports the same range below the header as removed.
                        adapter.notifyItemRangeRemoved(index + 1, subList.size)
                    }
                }
            }
        }
    }

}

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_detail_related_task_add
private val androidx.fragment.app.Fragment.doneBgView get() = requireView().findViewById<View>(R.id.doneBgView)
/**
 * Each access looks the view up again through requireView, which throws if the fragment's view
 * does not exist.
 */
private val androidx.fragment.app.Fragment.doneBtn get() = requireView().findViewById<android.widget.Button>(R.id.doneBtn)
private val androidx.fragment.app.Fragment.emptyDesc get() = requireView().findViewById<android.widget.TextView>(R.id.emptyDesc)
private val androidx.fragment.app.Fragment.emptyGroup get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.emptyGroup)
private val androidx.fragment.app.Fragment.recycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
