/*
 * Lets the user create or rename a project status, choosing a name and a color. initView() sets up
 * a seven-column color grid, seeds the chosen color from the navigation arguments and fills the
 * name field. It also observes remote status errors so they appear as dialogs. statusText holds
 * the current color choice and can be changed from outside the class through the companion's
 * setStatusText. A ghost-menu click sends the name, color and argument ids to
 * ProjectViewModel.updateStatus. Whether the screen is in edit or create mode decides its menu,
 * its title and whether a title result is returned to the activity.
 */
package io.swit.functions.project
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.dialog.ErrorDialogs
import app.project.glue.ProjectStatusFragmentArgs
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.ProjectViewModel
import app.sydabex.ProjectStatusColorAdapter

class ProjectStatusFragment : BaseFragment(), Toggleable, ChoiceProvider, StringSupplier {
    /**
     * Carries isEdit, prjID, colID, colName, color and previousStatusID. These drive both the mode
     * and the update call.
     */
    private val statusArgs: ProjectStatusFragmentArgs by navArgs()
    private var layoutRes: Int? = R.layout.fragment_project_status
    private val projectViewModel: ProjectViewModel by lazy { this.getViewModel(ProjectViewModel::class, null, null) }
    /**
     * Stays empty until initView copies the color argument into it, and is later overwritten
     * through setStatusText.
     */
    private var statusText: String = ""
    /**
     * Built on first use in initView. The binder is handed this fragment so row bindings can reach
     * back into it.
     */
    private val statusAdapter by lazy {
        val holderBinder = ProjectStatusViewHolderBinder(this)
        return@lazy ProjectStatusColorAdapter(holderBinder)
    }

    override val isToggled: Boolean get() {
        return true
    }

    /**
     * No menu id is checked, so any ghost-menu click saves the current name text.
     */
    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)

        // An empty statusText means no color was chosen, so the status is saved with LIGHT_GRAY
        // and reported through ProjectStatusFinishAction. Otherwise the chosen color is used and
        // ProjectStatusDismissAction handles the result.
        if (statusText.isEmpty()) {
            projectViewModel.updateStatus(
                statusArgs.isEdit, statusArgs.prjID,
                statusArgs.colID, statusEditTv.text.toString(),
                "LIGHT_GRAY", statusArgs.previousStatusID, false,
                ProjectStatusFinishAction(this),
            )
        } else {
            projectViewModel.updateStatus(
                statusArgs.isEdit, statusArgs.prjID,
                statusArgs.colID, statusEditTv.text.toString(),
                statusText, statusArgs.previousStatusID, false,
                ProjectStatusDismissAction(this),
            )
        }
    }

    override fun initView() {
        super.initView()
        // The lookup calls requireView(), so this only works after the fragment's view exists.
        val recyclerView: RecyclerView = swit_avatar_colors
        // Seven color swatches per row, scrolling vertically.
        val layoutManager = GridLayoutManager(recyclerView.context, 7, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // With no item animator, resubmitted color lists update without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = statusAdapter

        // Seeded here so that a save made without picking a new color keeps the argument's color,
        // unless that argument is empty.
        statusText = statusArgs.color

        switErrorWrapper.attachTo(statusEditTv, 25)
        statusEditTv.setText(statusArgs.colName)
        statusEditTv.setAfterTextChanged(ProjectStatusTextChangeHandler(this))

        // Only OnRemoteError results produce UI. Code 609 gets a dedicated dialog with the
        // status-already-exists message, and every other code goes to
        // ErrorDialogs.showErrorDialog.
        projectViewModel.remoteStatusObserver.observe(this) { resultState ->
            when (resultState) {
                is ResultState.OnRemoteError -> {
                    if (resultState.code == 609) {
                        val alertDialog = AlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.error)
                            setMessage(R.string.status_already_exist)
                            setPositiveButton(R.string.got_it)
                        }
                        alertDialog.show()

                    } else {
                        ErrorDialogs.showErrorDialog(requireContext(), resultState.code)
                    }
                }
                else -> {
                }
            }
        }

        // Fills the color grid for the first time.
        refresh()
    }

    /**
     * The action matching the mode is enabled first, then updateGhostMenu() recomputes it from the
     * input. For example, when editing with a blank name, the done action ends up disabled.
     */
    override fun menuInitAfter() {
        super.menuInitAfter()
        if (statusArgs.isEdit) {
            getGhostMenu(R.id.action_done)?.isEnabled = true
        } else {
            getGhostMenu(R.id.action_create)?.isEnabled = true
        }

        updateGhostMenu()
    }

    /**
     * The list is built from the color argument, not from the current statusText.
     */
    override fun refresh() {
        statusAdapter.submitList(
            projectViewModel.getStatusColors(statusArgs.color))
    }

    /**
     * For example, input of only spaces counts as blank, so the action is disabled even if the
     * field shows no error.
     */
    fun updateGhostMenu() {
        // The menu action stays disabled while the input has an error or is blank
        val disabled = statusEditTv.errorState || statusEditTv.text.isNullOrBlank()
        // The id chosen here matches the menu resource that choices returns for the same mode.
        getGhostMenu(if (statusArgs.isEdit) R.id.action_done else R.id.action_create)?.isEnabled = !disabled
    }

    override var layoutResource: Int?
        get() {
            return layoutRes
        }
        set(integer) {
            layoutRes = integer
        }

    /**
     * Edit mode inflates the done menu and create mode the create menu.
     */
    override val choices: Array<Int> get() {
        return if (statusArgs.isEdit) {
            arrayOf(R.menu.done_ghost_menu)
        } else {
            arrayOf(R.menu.create_ghost_menu)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Edit mode shows the rename title, otherwise the add title.
     */
    override val text2: String get() {
        return if (statusArgs.isEdit) {
            getString(R.string.mob_rename_status)
        } else {
            getString(R.string.mob_add_status)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Only create mode sets a result: code 101 with the current name under "title". Edit mode
         * leaves the activity result untouched.
         */
        fun ProjectStatusFragment.returnTitleResult(activity: Activity) {
            if (!this.statusArgs.isEdit) {
                val intent = Intent().apply {
                    putExtra("title", this@returnTitleResult.statusEditTv.text.toString())
                }

                activity.setResult(101, intent)
            }
        }

        /**
         * Because it is declared inside the class's companion, this extension can write the
         * private statusText for callers outside the class.
         */
        fun ProjectStatusFragment.setStatusText(value: String) {
            this.statusText = value
        }

        /**
         * Exposes the private view model the same way, for code outside the class.
         */
        fun ProjectStatusFragment.projectViewModelOf(): ProjectViewModel {
            return this.projectViewModel
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_project_status
private val androidx.fragment.app.Fragment.statusEditTv get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditText>(R.id.statusEditTv)
/**
 * Each access repeats findViewById on the current view, and throws from requireView() when no view
 * exists.
 */
private val androidx.fragment.app.Fragment.switErrorWrapper get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditErrorCountText>(R.id.switErrorWrapper)
private val androidx.fragment.app.Fragment.swit_avatar_colors get() = requireView().findViewById<RecyclerView>(R.id.swit_avatar_colors)
