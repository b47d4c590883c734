/*
 * Lists the tasks linked to one task, identified by the navigation args. The view model loads the
 * list, and the adapter hands each row back to this fragment's bind callback to fill. An empty
 * view shows when there is nothing to list. The add menu opens the add screen, a tap on a row
 * opens that task, and a long press offers to remove the link. A removal triggers a reload, and
 * the list also loads when the view is created and on each resume.
 */
package io.swit.functions.project.task.detail

import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.UserRelatedTask
import io.swit.functions.project.task.detail.adapter.RelatedTaskAdapter
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.utils.DateFormatter
import io.swit.util.ViewUtils
import io.swit.viewmodels.RelatedTaskViewModel

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onLongClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailRelatedTasksFragment : BaseFragment(), ScreenView,
    EmojiSearchHandler, ViewHolderBindListener {
    override val layoutId: Int? = R.layout.fragment_task_detail_related_tasks
    override fun isBackEnabled(): Boolean = true
    private val viewModel: RelatedTaskViewModel by viewModel()

    private val args: TaskDetailRelatedTasksFragmentArgs by navArgs()

    lateinit var adapter: RelatedTaskAdapter
    //단축키 액션
    override fun getMenuIds(): Array<Int> { return arrayOf(R.menu.menu_add)}
    /**
     * Returns false even after navigating, so the selection is not reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.menuAdd) {
            navigate(R.id.nav_id_fragment_task_detail_related_task_add, bundleOf("wsDomain" to args.wsDomain, "wsID" to args.wsID, "prjID" to args.prjID, "taskID" to args.taskID), null)
        }
        return false
    }

    private fun loadRelatedTasks(){
        viewModel.getRelatedTaskList(args.wsID, args.prjID, args.taskID)
    }
    override fun onViewCreated() {
        super.onViewCreated()

        // Passing this as the bind listener routes each row's binding to onViewHolderBind.
        adapter = RelatedTaskAdapter(this, false)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        observe(viewModel.relatedTaskListLiveData, this){
            // Null and empty lists are handled the same way: the adapter is cleared and the empty
            // view is shown.
            if(!it.isNullOrEmpty()){
                adapter.setItems(it)
                requireView().findViewById<View>(R.id.emptyView).visibility = View.GONE
            }else{
                adapter.setItems(listOf())
                requireView().findViewById<View>(R.id.emptyView).visibility = View.VISIBLE
            }
        }

        // Any emission, whatever its value, refetches the whole list rather than removing the row
        // locally.
        observe(viewModel.removeRelatedTaskLiveData, this){
            loadRelatedTasks()
        }
        super.onResume()
        loadRelatedTasks()
    }

    override fun onResume() {
        super.onResume()
        loadRelatedTasks()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if(holder is RelatedTaskAdapter.RelatedTaskViewHolder){
            val data = (_item as UserRelatedTask)
            holder.itemView.run {
                val profileView = findViewById<RoundProfileView>(R.id.profile)
                // Visibility is set on every bind, so a recycled row never shows the previous
                // user's profile when this userID is empty.
                profileView.isVisible = data.user.userID.isNotEmpty()
                if(profileView.isVisible){
                    profileView.setUser(data.user)
                }
                val taskTitle = findViewById<TextView>(R.id.taskTitleTxt)
                taskTitle.text = data.task.taskTitle
                val dueTxt = findViewById<TextView>(R.id.taskDueDateTxt)
                // The due text is built from both the start and the end of the task, not just the
                // end.
                dueTxt.text = DateFormatter.formatPeriod(requireContext(), data.task.taskStart, data.task.taskEnd)

                // Opens the linked task using its own prjID, which can differ from args.prjID.
                ViewUtils.onClick(this){
                    navigate(R.id.action_to_task_detail_fragment,
                        bundleOf("taskID" to data.relatedTask.taskID, "prjID" to data.relatedTask.prjID), null)
                }

                onLongClick {
                    // Requires lnkID to be non-null, since the non-null assertion throws
                    // otherwise.
                    showRemoveDialog(data.relatedTask.lnkID!!, data.relatedTask.taskID)
                }
            }
        }
    }

    /**
     * lnkID names the link to delete, and taskID is passed along with it to the view model.
     */
    private fun showRemoveDialog(lnkID: String, taskID: String) {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.SheetDialog
        )
        bottomSheetDialog.setContentView(R.layout.content_related_task_remove)
        val deletePostTxt = bottomSheetDialog.find<View>(R.id.deleteLay)
        ViewUtils.onClick(deletePostTxt){
            // The result arrives through removeRelatedTaskLiveData, whose observer reloads the
            // list.
            viewModel.removeRelatedTask(args.wsID, args.prjID, lnkID, taskID)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }
}
