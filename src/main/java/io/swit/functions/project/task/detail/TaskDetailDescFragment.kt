/*
 * Shows a task's description as rich text and opens the editor from the write menu. The view model
 * is shared at activity scope, so any fragment that obtains it with the same activity sees the
 * same state. reloadData hands the task id to the view model. Each success state stores the task
 * and renders taskBlockKit, or taskDesc when taskBlockKit is null or empty.
 */
package io.swit.functions.project.task.detail

import android.view.MenuItem
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.KoinAccess
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Task
import io.swit.base.database.model.UserTask
import io.swit.common.helpers.DialogHelper
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.viewmodels.TaskDetailViewModel

class TaskDetailDescFragment() : BaseFragment(), ScreenView, EmojiSearchHandler {

    private val viewModel by lazy {
        KoinAccess.getSharedViewModel(this, TaskDetailViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override val layoutId: Int? = R.layout.fragment_task_desc

    private val navArgs by navArgs<DescArgs>()

    /**
     * Last task from a success state; null until the first one arrives, and read by the write
     * menu.
     */
    private var task: Task? = null
    override fun onViewCreated() {
        super.onViewCreated()
        setupView(view)
        viewModel.liveData.observe(viewLifecycleOwner) { onTaskStateChanged(it) }
        reloadData()
    }

    private fun onTaskStateChanged(state: ResultState<*>?) {
        // Only success states are handled; any other state leaves the view unchanged.
        when (state) {
            is ResultState.OnSuccess -> {
                task = (state.response as UserTask).task
                view?.findViewById<RichTextFormatView>(R.id.detailView)!!.setRichText(
                    (state.response as UserTask).task.taskBlockKit.takeIf { !it.isNullOrEmpty() }
                        ?: (state.response as UserTask).task.taskDesc
                )
            }
        }
    }

    override fun keepsMenu() = true

    override fun getMenuIds(): Array<Int> = arrayOf(R.menu.menu_write)
    override fun reloadData() {
        super.reloadData()
        // Hands the task id from navArgs to the shared view model as its input value.
        viewModel.objMutableLiveData.value = navArgs.taskID
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuWrite) {
            // With no task yet, an empty string is checked. Contents that RichTextFormatView does
            // not support stop the edit with a dialog and report the item as not handled.
            val contents = task?.taskBlockKit ?: ""
            if(RichTextFormatView.isUnsupported(contents)){
                DialogHelper.showDialog(
                    requireContext(),
                    R.string.not_support_action_title,
                    R.string.not_support_action_content,
                    null,
                    null
                )
                return false
            }
            // The fragment's own arguments are changed in place. If they are null, the editor
            // opens with no contents; if no task has loaded, none are added.
            val bundle = arguments
            task?.let {
                if (bundle != null) {
                    // Same choice as the display: taskBlockKit if non-empty, else taskDesc.
                    bundle.putString("contents", it.taskBlockKit.takeIf { a -> !a.isNullOrEmpty() } ?: it.taskDesc)
                }
            }
            navigateTo(R.id.fragment_task_edit, bundle, null)
            return true
        }
        return false
    }
}
