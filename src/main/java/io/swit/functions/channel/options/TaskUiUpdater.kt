/*
 * Fills the share screen's task preview from a loaded task. Each call hides the generic share
 * content and shows the task layout. When a task is given, it then sets the status chip, the title
 * with its subtask icon, and the project name. Whether or not a task is present, it wires the
 * workspace and project pickers to the fragment. Every lookup uses requireView, so the fragment
 * must have a live view.
 */
package io.swit.functions.channel.options

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.sydabex.TaskBindingAdapters
import app.utils.onClick
import io.swit.R
import io.swit.base.database.model.Task

internal class TaskUiUpdater(
    private val fragment: ShareMessageFragment
) : (Task?) -> Unit {

    override fun invoke(task: Task?) {

        // With no context the update is skipped entirely, because getString below needs one.
        if (fragment.context == null) return

        fragment.requireView()
            .findViewById<ConstraintLayout>(R.id.shareContent)
            .visibility = View.GONE

        fragment.requireView()
            .findViewById<ConstraintLayout>(R.id.taskSharedLay)
            .visibility = View.VISIBLE

        // A null task leaves the task layout visible but its fields unchanged; only the click
        // handlers below are set.
        task?.let {

            // Templates always get the template label on the backlog background, tinted
            // normal_opacity_w, whatever their status.
            if (it.isTemplate) {

                fragment.requireView()
                    .findViewById<TextView>(R.id.taskStatusTv)
                    .apply {
                        visibility = View.VISIBLE

                        text = fragment.getString(
                            R.string.label_template
                        )

                        setBackgroundResource(
                            R.drawable.bg_task_backlog
                        )

                        backgroundTintList =
                            ContextCompat.getColorStateList(
                                context,
                                R.color.normal_opacity_w
                            )
                    }

            } else {

                fragment.requireView()
                    .findViewById<TextView>(R.id.taskStatusTv)
                    .apply {

                        // With no status, the chip is hidden and its text is set to empty.
                        visibility =
                            if (it.status == null) View.GONE
                            else View.VISIBLE

                        text = it.status?.statusName ?: ""

                        // Backlog tasks get the backlog drawable with the tint left untouched.
                        // Other tasks keep their current background and get a tint chosen from the
                        // status colour label.
                        if (it.isBacklog) {

                            setBackgroundResource(
                                R.drawable.bg_task_backlog
                            )

                        } else {

                            backgroundTintList =
                                ContextCompat.getColorStateList(
                                    context,
                                    TaskBindingAdapters.getColorResource(
                                        it.status?.colorLabel
                                    )
                                )
                        }
                    }
            }

            fragment.requireView()
                .findViewById<TextView>(R.id.task_name_txt)
                .text = it.taskTitle

            fragment.requireView()
                .findViewById<TextView>(R.id.task_name_txt)
                .apply {

                    // The icon appears only for sub-tasks, tinted normal_opacity_b with SRC_IN.
                    // Otherwise the start drawable is cleared and the padding reset to 0, so a
                    // reused view drops an earlier icon.
                    val drawable =
                        if (it.isSub)
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_subtask_24dp
                            )
                        else null

                    drawable?.colorFilter =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.normal_opacity_b
                            ),
                            PorterDuff.Mode.SRC_IN
                        )

                    setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )

                    compoundDrawablePadding =
                        if (it.isSub)
                            context.resources.getDimensionPixelOffset(
                                R.dimen.detail_margin_small
                            )
                        else 0
                }

            // The mytask project ID shows the my_tasks string instead of prjName.
            fragment.requireView()
                .findViewById<TextView>(R.id.tv_project_name)
                .text =
                if (it.prjID == "mytask") fragment.getString(R.string.my_tasks)
                else it.prjName
        }

        // The ?. skips wiring when the layout lacks this view; tapping it opens the fragment's
        // workspace sheet.
        fragment.requireView()
            .findViewById<ConstraintLayout>(R.id.layout_change_workspace)
            ?.onClick {
                fragment.showWorkspaceSheet()
            }

        fragment.requireView()
            .findViewById<ConstraintLayout>(R.id.layout_change_project)
            ?.onClick {
                // Passes true only when the selected workspace's premium paymentStatus equals 2; a
                // null workspace or premium passes false.
                fragment.checkPremiumAndOpen(
                    fragment.selectedWorkspace?.premium?.paymentStatus == 2
                )
            }
    }
}
