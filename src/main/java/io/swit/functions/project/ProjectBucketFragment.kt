/*
 * Either adds a new task bucket (column) or renames an existing one, chosen by whether the
 * navigation arguments carry a non-empty title. That one test decides the screen heading and which
 * task view model call runs on save: editColumn with the column id, or addColumn. Both paths read
 * the name from the edit field when the menu item is tapped and close the host activity in the
 * view model's completion callback. Only the add path also hands the new name back to the
 * launching activity as a result.
 */
package io.swit.functions.project
import app.di.getViewModel
import androidx.navigation.NavArgsLazy
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.Intent
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitEditErrorCountText
import io.swit.base.customviews.component.SwitEditText
import io.swit.viewmodels.TaskViewModel
import app.project.glue.ProjectBucketFragmentArgs

class ProjectBucketFragment : BaseFragment(), Toggleable, ChoiceProvider, StringSupplier {

    private var layoutResId: Int? = R.layout.dep_base_project_bucket

    private val viewModelDelegate = NavArgsLazy(ProjectBucketFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    internal val bucketArgs get() = viewModelDelegate.value

    private val hasTitle by lazy { bucketArgs.title.isNotEmpty() }

    private val taskViewModel by lazy {
        this.getViewModel(TaskViewModel::class, null, null) as TaskViewModel
    }

    override fun OnGhostMenuClick(itemId: Int) {
        super.OnGhostMenuClick(itemId)
        if (itemId == R.id.menu_item_save) {
            // Rename mode needs the existing column id. Add mode only needs the name and the flow
            // type.
            if (hasTitle) {
                taskViewModel.editColumn(
                    requireView().findViewById<SwitEditText>(R.id.editTv).text.toString(),
                    bucketArgs.colID,
                    bucketArgs.viewFlowType
                ) {
                    finishBaseActivity()
                }
            } else {
                taskViewModel.addColumn(
                    requireView().findViewById<SwitEditText>(R.id.editTv).text.toString(),
                    bucketArgs.viewFlowType
                ) {
                    // The result uses code 102 and puts the name under the "title" extra. The name
                    // is read from the field again when the callback runs.
                    requireActivity().setResult(
                        102,
                        Intent().putExtra("title", requireView().findViewById<SwitEditText>(R.id.editTv).text.toString())
                    )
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

        requireView().findViewById<SwitEditText>(R.id.editTv).setText(bucketArgs.title)
        requireView().findViewById<SwitEditText>(R.id.editTv)
            .setAfterTextChanged(BucketNameWatcher(this))
    }


    override val choices: Array<Int> get() = arrayOf(R.menu.menu_task_bucket)

    override val isToggled: Boolean get() = true

    /**
     * This repeats hasTitle's emptiness test, but on every read: "" gives the add heading, and any
     * other title gives the rename heading.
     */
    override val text2: String get() = if (bucketArgs.title.isEmpty()) getString(R.string.mob_add_bucket) else getString(R.string.mob_rename_bucket)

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
