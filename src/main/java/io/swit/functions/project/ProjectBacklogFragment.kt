/*
 * Lets the user rename a backlog status on a screen opened by navigation. initView puts the passed
 * title in the edit field, attaches a 25-character counter and installs a text watcher. Tapping
 * the save menu item reads the field's current text and sends it through the project view model,
 * which closes the host activity from its completion callback. The navigation arguments, the title
 * flag and the view model are all resolved lazily on first use.
 */
package io.swit.functions.project
import app.di.getViewModel
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitEditErrorCountText
import io.swit.base.customviews.component.SwitEditText
import io.swit.viewmodels.ProjectViewModel
import app.project.glue.ProjectBacklogFragmentArgs

class ProjectBacklogFragment : BaseFragment(), Toggleable, ChoiceProvider, StringSupplier {

    private var layoutResId: Int? = R.layout.dep_base_project_backlog

    /**
     * The arguments are parsed from the fragment's bundle on first access, so a fragment created
     * without a bundle throws here, not at construction.
     */
    private val viewModelDelegate = NavArgsLazy(ProjectBacklogFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    internal val backlogArgs get() = viewModelDelegate.value

    /**
     * This is computed once from the arguments, so it reflects the title passed in and not later
     * edits to the field.
     */
    private val hasTitle by lazy { backlogArgs.title.isNotEmpty() }

    private val projectViewModel by lazy {
        this.getViewModel(ProjectViewModel::class, null, null) as ProjectViewModel
    }

    override fun OnGhostMenuClick(itemId: Int) {
        super.OnGhostMenuClick(itemId)
        if (itemId == R.id.menu_item_save) {
            // Saving does nothing unless the navigation argument type is exactly "backlog".
            if (backlogArgs.type == "backlog") {
                // The new name is read from the field at click time; the colour label is a fixed
                // string.
                projectViewModel.updateStatus(
                    hasTitle,
                    backlogArgs.prjID,
                    backlogArgs.statusID,
                    requireView().findViewById<SwitEditText>(R.id.editTv).text.toString(),
                    "UNDEFINED_COLOR_LABEL"
                ) {
                    requireActivity()
                    finishBaseActivity()
                }

            }

        }
    }

    override fun initView() {
        super.initView()
        // The counter is bound to the name field with a limit of 25 characters.
        requireView().findViewById<SwitEditErrorCountText>(R.id.projectText)
            .attachTo(requireView().findViewById<SwitEditText>(R.id.editTv), 25)

        // The field starts with the passed title, so an empty title gives an empty field.
        requireView().findViewById<SwitEditText>(R.id.editTv).setText(backlogArgs.title)
        requireView().findViewById<SwitEditText>(R.id.editTv)
            .setAfterTextChanged(SearchTextWatcher(this))

    }

    override val choices: Array<Int> get() = arrayOf(R.menu.menu_task_bucket)

    override val isToggled: Boolean get() = true

    override val text2: String get() = getString(R.string.mob_backlog_rename)

    override var layoutResource: Int?
        get() = layoutResId
        set(resId) {
            layoutResId = resId
        }

    override fun refresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
