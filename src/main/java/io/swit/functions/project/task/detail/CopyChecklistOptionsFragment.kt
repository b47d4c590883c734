/*
 * Presents three copy options for a checklist (the checklist itself, its assignees and its due
 * dates) as checkboxes and seeds them from the fragment's arguments. Tap handlers keep the
 * assignee and due date boxes dependent on the checklist box. The done button sends all three
 * states back through a fragment result and then navigates up. refresh separately looks up the
 * workspace in the background and shows or hides two images.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.interfaces.ScreenView
import app.utils.onViewClick
import io.swit.viewmodels.WorkspaceViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class CopyChecklistOptionsFragment: BaseFragment(), ScreenView {

    override var layoutResource: Int? = R.layout.fragment_copy_checklist_options

    private val workspaceViewModel: WorkspaceViewModel by viewModel()

    /**
     * Supplies the workspaceId that refresh passes to the workspace lookup.
     */
    private val navArgs: CopyChecklistOptionsFragmentArgs by navArgs()

    override fun initView() {
        super.initView()
        // Only starts the lookup; the image visibility is applied later, so the checkbox setup
        // below does not wait for it.
        refresh()
        // The argument keys match the keys written back at done, so the caller can pass in the
        // previous result. getBoolean yields false for a missing key.
        view?.findViewById<AppCompatCheckBox>(R.id.checklistCheck)?.isChecked = requireArguments().getBoolean("option_checklist")
        // Toggles the box; a missing checkbox reads as not checked, so the assignment becomes
        // true.
        view?.findViewById<View>(R.id.checklistLay)?.onClick { view?.findViewById<CheckBox>(R.id.checklistCheck)?.isChecked = view?.findViewById<AppCompatCheckBox>(R.id.checklistCheck)?.isChecked != true
            // Unchecking the checklist also clears its dependent options
            if(view?.findViewById<AppCompatCheckBox>(R.id.checklistCheck)?.isChecked != true) {
                view?.findViewById<AppCompatCheckBox>(R.id.assigneeCheck)?.isChecked = false
                view?.findViewById<AppCompatCheckBox>(R.id.duedateCheck)?.isChecked = false
            }
        }
        view?.findViewById<AppCompatCheckBox>(R.id.assigneeCheck)?.isChecked = requireArguments().getBoolean("option_checklist_assignee")
        view?.findViewById<View>(R.id.assigneeLay)?.onClick {
            // Checking the assignee box also checks the checklist box, so an assignee option is
            // never on without the checklist. For example, with both off, one tap turns both on.
            view?.findViewById<CheckBox>(R.id.assigneeCheck)?.isChecked = view?.findViewById<AppCompatCheckBox>(R.id.assigneeCheck)?.isChecked != true
            if(view?.findViewById<AppCompatCheckBox>(R.id.assigneeCheck)?.isChecked == true) {
                view?.findViewById<AppCompatCheckBox>(R.id.checklistCheck)?.isChecked = true
            }
        }
        view?.findViewById<AppCompatCheckBox>(R.id.duedateCheck)?.isChecked = requireArguments().getBoolean("option_checklist_duedate")
        view?.findViewById<View>(R.id.duedateLay)?.onClick {
            // The same rule applies to the due date box: turning it on also checks the checklist
            // box.
            view?.findViewById<CheckBox>(R.id.duedateCheck)?.isChecked = view?.findViewById<AppCompatCheckBox>(R.id.duedateCheck)?.isChecked != true
            if(view?.findViewById<AppCompatCheckBox>(R.id.duedateCheck)?.isChecked == true) {
                view?.findViewById<AppCompatCheckBox>(R.id.checklistCheck)?.isChecked = true
            }
        }
        // A state read from a missing checkbox is null and goes into the bundle as null.
        view?.findViewById<View>(R.id.doneBtn)?.onViewClick {
            val checklistChecked = view?.findViewById<AppCompatCheckBox>(R.id.checklistCheck)?.isChecked
            val assigneeChecked = view?.findViewById<AppCompatCheckBox>(R.id.assigneeCheck)?.isChecked
            val duedateChecked = view?.findViewById<AppCompatCheckBox>(R.id.duedateCheck)?.isChecked
            // The result is set before navigateUp, so the previous destination's listener,
            // registered with this same key, receives it when it resumes.
            setFragmentResult("REQUEST_KEY_COPY_CHECKLIST_OPTION", bundleOf(
                "option_checklist" to checklistChecked,
                "option_checklist_assignee" to assigneeChecked,
                "option_checklist_duedate" to duedateChecked
            ))
            navigateUp()
        }
    }

    fun isBackEnabled(): Boolean {
        return true
    }

    override fun refresh() {
        // The check runs off the main thread and the result is applied to the views afterwards;
        // missing views are skipped by the safe calls.
        // The view model is created here, on the main thread; the block below runs on a background thread.
        val workspaceViewModel = workspaceViewModel
        CoroutineLauncher.onResult(CoroutineLauncher.runAsync {
            val workspace = workspaceViewModel.getCurrentWorkspace(navArgs.workspaceId)
            // True when the free period of a tier 1 workspace has ended
            (workspace?.freeExpire != null && workspace.tier == 1 && Date().time > workspace.freeExpire!!.time)
        }) {the ->
            view?.findViewById<View>(R.id.standardImg1)?.visibility = if(the) View.VISIBLE else View.GONE
            // Both images get the same visibility. For example, a tier 1 workspace whose
            // freeExpire has passed yields true, and both images are shown.
            view?.findViewById<View>(R.id.standardImg2)?.visibility = if(!the) View.GONE else View.VISIBLE
        }
    }
}
