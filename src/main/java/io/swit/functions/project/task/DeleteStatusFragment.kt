/*
 * Screen for deleting a task status: the user picks another status through a status dialog, and
 * the delete button sends a deletion through TaskViewModel with the status and project ids from
 * the arguments plus the chosen status id. The chosen id and name live in two fields that the
 * dialog's fragment result fills and that the picker row passes back as the current selection.
 * When the view model reports success, the host activity finishes.
 */
package io.swit.functions.project.task
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import com.google.android.material.button.MaterialButton
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskStatus
import io.swit.viewmodels.TaskViewModel
import app.task.ui.DeleteStatusFragmentArgs
import app.utils.onClick

class DeleteStatusFragment : BaseFragment(), Toggleable, StringSupplier {
    /**
     * Read from mob_delete_status each time it is accessed.
     */
    override val text2: String
        get() {
            val string = getString(R.string.mob_delete_status)
            return string
        }

    override var layoutResource: Int? = R.layout.fragment_delete_status

    /**
     * Looked up through getViewModel on first use, then reused for the fragment's lifetime.
     */
    private val taskViewModel: TaskViewModel by lazy {
        this.getViewModel(TaskViewModel::class, null, null)
    }

    private val statusArgs: DeleteStatusFragmentArgs by navArgs()
    /**
     * Empty until the status dialog returns an id; while empty, a delete button click sends
     * nothing.
     */
    private var selectedStatusId = ""
    private var selectedStatusName = ""

    override fun initView() {
        super.initView()
        // Shows the name of the status passed in the arguments, and the hint below formats that
        // same name.
        requireView().findViewById<TextView>(R.id.to_status_name_tv).apply { text = statusArgs.statusName }
        requireView().findViewById<TextView>(R.id.delete_status_hint).apply {
            text = getString(
                2132020089,
                statusArgs.statusName,
            )
        }
        // Opens the status dialog, excluding the status being deleted and passing the current
        // selection as a TaskStatus under selectedStatus.
        requireView().findViewById<ConstraintLayout>(R.id.statusLay).apply {
            onClick {
                navigate(
                    R.id.dialog_to_st,
                    bundleOf(
                        "callFrom" to "deleteStatus",
                        "prjID" to statusArgs.prjID,
                        "excludedStatusID" to statusArgs.statusID,
                        "selectedStatus" to TaskStatus().also { status ->
                            status.statusID = selectedStatusId
                            status.statusName = selectedStatusName
                        },
                    ),
                )
            }
        }
        val deshbord = taskViewModel.remotedDeleteStatusObserver
        // Only OnSuccess has an effect: it finishes the base activity; every other state is
        // ignored.
        val validator = { state: ResultState<*> ->
            when (state) {
                is ResultState.OnSuccess -> finishBaseActivity()
                is ResultState.OnRemoteError -> {}
                else -> {}
            }
        }
        // Observed with the fragment as owner.
        deshbord.observe(this) { validator(it) }
        requireView().findViewById<MaterialButton>(R.id.deleteBtn).apply {
            onClick {
                // Without a chosen status id the click does nothing, even if the button is
                // enabled.
                if (selectedStatusId.length > 0) {
                    taskViewModel.deleteStatus(
                        statusArgs.statusID,
                        statusArgs.prjID,
                        selectedStatusId,
                    )
                }
            }
        }
        // Each non-null value from the dialog overwrites the stored one, so a missing key keeps
        // the earlier choice. The name label changes only when a name is set, and the delete
        // button is enabled once an id is set; nothing here disables it again.
        setFragmentResultListener(
            "statusFragment",
        ) { _: String, bundle: Bundle ->
            val statusId = bundle.getString("statusID")
            if (statusId != null) {
                selectedStatusId = statusId
            }
            val statusName = bundle.getString("statusName")
            if (statusName != null) {
                selectedStatusName = statusName
            }
            if (selectedStatusName.length > 0) {
                requireView().findViewById<TextView>(R.id.to_status_name).apply { text = selectedStatusName }
            }
            if (selectedStatusId.length > 0) {
                requireView().findViewById<MaterialButton>(R.id.deleteBtn).apply { isEnabled = true }
            }
        }
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() = true

    override fun refresh() {}

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
