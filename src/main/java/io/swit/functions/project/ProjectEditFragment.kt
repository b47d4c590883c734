/*
 * Lets the user edit a project's title and description. The fragment observes the view flow that
 * matches the navigation argument, keeps the latest one and posts a ProjectData built from it into
 * the activity-shared project view model. Separately, each non-null project result from that view
 * model fills both fields and the created-date label. The menu action sends the stored view flow
 * with the field texts to editProjectInfo, and the result reaches EditResultHandler through
 * runWhenAttached.
 */
package io.swit.functions.project

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.project.glue.ProjectEditFragmentArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ProjectData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import androidx.lifecycle.lifecycleScope
import app.di.getViewModel
import kotlinx.coroutines.launch
import utils.runWhenAttached
import app.utils.DateHelper
import app.utils.InputRules

class ProjectEditFragment : BaseFragment(), ChoiceProvider, Toggleable, StringSupplier {

    override var layoutResource: Int? = R.layout.lay_project_edit
    // Both view models are shared with the hosting activity
    private val projectViewModel: ProjectViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(ProjectViewModel::class, null, null)
    }
    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class, null, null)
    }
    private val navArgs: ProjectEditFragmentArgs by navArgs()
    /**
     * Holds the last non-null project from liveData; being internal, code in the same module, such
     * as the handlers given this fragment, can read it.
     */
    internal var project: Project? = null
    /**
     * Assigned only by the view-flow observer; reading it before a non-null view flow arrives
     * throws UninitializedPropertyAccessException, so the menu action relies on that observer
     * firing first.
     */
    private lateinit var currViewFlow: ViewFlowEntity

    companion object {
        const val defaultFlags = 0
    }

    /**
     * ChoiceProvider gets a single menu resource, so OnGhostMenuClick needs no check on which id
     * was tapped.
     */
    override val choices: Array<Int> get() =
        arrayOf(R.menu.project_rename_menu)

    override fun OnGhostMenuClick(menuId: Int) {
        super.OnGhostMenuClick(menuId)
        // The title is trimmed before sending while the description goes as typed.
        projectViewModel.editProjectInfo(
            currViewFlow,
            tieProjectEditTitleEdt.text?.trim().toString(),
            tieProjectEditPurposeEdt.text.toString()
        ) { result: ResultState<Unit> -> runWhenAttached(EditResultHandler(result, this)) }
    }

    override fun initView() {
        super.initView()
        // Both fields share the space and extra filters, and only the description also gets the
        // newline filter; Android applies the filters in array order.
        tieProjectEditTitleEdt.filters = arrayOf(
            InputRules.spaceFilter,
            InputRules.extraFilter
        )
        tieProjectEditPurposeEdt.filters = arrayOf(
            InputRules.spaceFilter,
            InputRules.extraFilter,
            InputRules.newlineFilter
        )
        tieProjectEditTitleEdt.editErrorText = titleErrorCountHelper
        titleLengthHelper.attachTo(tieProjectEditTitleEdt, 50)
        notesLengthHelper.attachTo(tieProjectEditPurposeEdt, 100)
        // A null result is ignored, so the fields keep their current text, and a project without a
        // created date leaves dateText untouched.
        projectViewModel.liveData.observeResult(this) {
            if (it != null) {
                project = it
                tieProjectEditTitleEdt.setText(it.prjName)
                tieProjectEditPurposeEdt.setText(it.prjDesc)
                it.created?.let { createdDate ->
                    dateText.text = DateHelper.formatDate(
                        requireContext(),
                        4,
                        createdDate,
                        true
                    )
                }
            }
        }
        // Each non-null emission replaces currViewFlow and posts a new ProjectData keyed by that
        // view flow's prjID.
        viewFlowViewModel.getViewFlowByType(navArgs.viewFlowType).observe(this) { viewFlow ->
            if (viewFlow != null) {
                currViewFlow = viewFlow
                projectViewModel.objMutableLiveData.value = ProjectData(viewFlow, viewFlow.prjID)
            }
        }
        // Every text change launches a new coroutine in lifecycleScope, which runs on the main
        // thread and is cancelled when the fragment is destroyed; the handler gets null followed
        // by the change details.
        tieProjectEditTitleEdt.setAfterTextChanged { s, start, before, count ->
            lifecycleScope.launch { ProjectTitleChangeCoroutine(this@ProjectEditFragment)(null, s, start, before, count) }
        }
        tieProjectEditPurposeEdt.setAfterTextChanged { s, start, before, count ->
            lifecycleScope.launch { EditNewlineHandlerCoroutine(this@ProjectEditFragment)(null, s, start, before, count) }
        }
        projectViewModel.errorHandlerLiveData.observeError(this)
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() = true

    override val text2: String get() = getString(R.string.mob_edit_project_info)

    /**
     * No-op: this screen reloads only through its observers.
     */
    override fun refresh() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

// View lookups that the kotlin-android-extensions plugin generated for lay_project_edit
private val androidx.fragment.app.Fragment.dateText get() = requireView().findViewById<android.widget.TextView>(R.id.dateText)
/**
 * Each getter calls requireView and findViewById on every access, so these work only while the
 * fragment's view exists.
 */
private val androidx.fragment.app.Fragment.tieProjectEditPurposeEdt get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditText>(R.id.tieProjectEditPurposeEdt)
private val androidx.fragment.app.Fragment.tieProjectEditTitleEdt get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditText>(R.id.tieProjectEditTitleEdt)
private val androidx.fragment.app.Fragment.titleErrorCountHelper get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditHelperText>(R.id.titleErrorCountHelper)
private val androidx.fragment.app.Fragment.titleLengthHelper get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditErrorCountText>(R.id.titleLengthHelper)
private val androidx.fragment.app.Fragment.notesLengthHelper get() = requireView().findViewById<io.swit.base.customviews.component.SwitEditErrorCountText>(R.id.notesLengthHelper)
