/*
 * Shows the project settings screen from the main_screen layout and loads its data in two steps.
 * refresh() runs on an IO coroutine, looks up the last view flow for the navigation argument
 * viewFlowType, and posts it with its project id to the project view model's objMutableLiveData.
 * initView() observes the view model's liveData with the fragment as owner. Each success carrying
 * a non-null response starts a ProjectSettingLoadCoroutine on the main thread. The observer is
 * registered before the first refresh() call.
 */
package io.swit.functions.project
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.MainScreenBinding
import app.project.glue.ProjectSettingFragmentArgs
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.ProjectData
import io.swit.viewmodels.ProjectLinkChannelViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ProjectSettingFragment : BaseFragment(), Toggleable, StringSupplier,
    ViewHolderFactory {
    /**
     * Null whenever baseBinding is not a MainScreenBinding, because the safe cast yields null
     * instead of throwing.
     */
    internal val binding: MainScreenBinding?
        get() = baseBinding as? MainScreenBinding

    /**
     * Supplies viewFlowType, which refresh() uses to pick the view flow to load.
     */
    internal val args: ProjectSettingFragmentArgs by navArgs()

    // View models are resolved lazily for this lifecycle owner
    internal val companyViewModel: CompanyViewModel by lazy { this.getViewModel(CompanyViewModel::class, null, null) }
    internal val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    internal val linkChannelViewModel: ProjectLinkChannelViewModel by lazy {
        this.getViewModel(ProjectLinkChannelViewModel::class, null, null)
    }
    internal val workspaceViewModel: WorkspaceViewModel by lazy { this.getViewModel(WorkspaceViewModel::class, null, null) }
    internal val projectViewModel: ProjectViewModel by lazy { this.getViewModel(ProjectViewModel::class, null, null) }
    private val taskViewModel: TaskViewModel by lazy { this.getViewModel(TaskViewModel::class, null, null) }
    internal val userViewModel: UserViewModel by lazy { this.getViewModel(UserViewModel::class, null, null) }

    /**
     * Starts as main_screen and can be replaced through the layoutResource setter.
     */
    private var layoutRes: Int? = R.layout.main_screen

    /**
     * Fixed at true; nothing in this class changes it.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun initView() {
        super.initView()
        // Only ResultState.OnSuccess is handled, and other states are ignored. A success whose
        // response is null does nothing either.
        projectViewModel.liveData.observe(this) { resultState ->
            if (resultState is ResultState.OnSuccess) {
                val data = resultState.response

                data?.let {
                    // Tying the launch to lifecycleScope cancels an unfinished load when the
                    // fragment's lifecycle ends, and Dispatchers.Main keeps the load on the UI
                    // thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        ProjectSettingLoadCoroutine(this@ProjectSettingFragment, resultState).load()
                    }
                }
            }
        }
        // Starts the first load once the observer above is in place.
        refresh()
    }

    override var layoutResource: Int?
        get() {
            return layoutRes
        }
        set(integer) {
            layoutRes = integer
        }

    /**
     * Always returns the manage-project string, whatever the arguments are.
     */
    override val text2: String get() {
        return getString(R.string.mob_manage_project)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // This scope is separate from the fragment lifecycle. Its work runs on an IO thread, so
        // the result is posted with postValue, because LiveData.setValue is only allowed on the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val viewFlowEntity = viewFlowViewModel.getLastViewFlow(args.viewFlowType)

            // The project id passed alongside is taken from the loaded view flow entity itself,
            // not from the arguments.
            projectViewModel.objMutableLiveData.postValue(
                ProjectData(viewFlowEntity, viewFlowEntity.prjID),
            )
        }
    }

    /**
     * Produces a MainScreenBinding, the same type that the binding property casts baseBinding to.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return MainScreenBinding.inflate(inflater, parent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
