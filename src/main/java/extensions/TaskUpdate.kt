package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.utils.CurrentTaskAction
import app.utils.getCurrentTask
import io.swit.base.database.model.Task
import io.swit.viewmodels.TaskDetailViewModel
import kotlinx.coroutines.launch

/**
 * Runs [action] with the task [taskID] once it is loaded (ShowOverviewDialogAction: the shown task, parent of the
 * subtask its form creates); nothing happens when the task is not found (CurrentTaskAction).
 */
fun Fragment.showTaskUpdate(taskDetailViewModel: TaskDetailViewModel, taskID: String, action: (Task) -> Unit) =
    getCurrentTask(taskDetailViewModel, taskID) { task ->
        lifecycleScope.launch { CurrentTaskAction(task, action).invoke(this) }
    }
