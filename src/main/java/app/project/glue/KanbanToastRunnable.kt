/*
 * Runnable that shows a short toast whose resource ID depends on kind and on whether the current
 * task data is in kanban mode.
 */
package app.project.glue

import android.widget.Toast
import io.swit.functions.project.ProjectContainFragment
import io.swit.viewmodels.TaskData

class KanbanToastRunnable(private val fragment: ProjectContainFragment, private val kind: String) : Runnable {
    override fun run() {
        val anyMutableLiveData = fragment.taskViewModel.objMutableLiveData
        // A null value and isKanban false both count as not kanban, so kind "LEFT" with null data
        // picks 2132018363.
        val kanban = (anyMutableLiveData.value as TaskData?)?.isKanban == true
        val msgID =
            if (kind == "LEFT")
                if (kanban)
                    2132018361
                else 
                    2132018363
            else if (kind == "RIGHT")
                if (kanban)
                    2132018362
                else
                    2132018360
            else
                0
        Toast.makeText(fragment.requireActivity(), msgID, Toast.LENGTH_SHORT).show()
    }
}
