/*
 * Shows the OKR components linked to one project in a list. initView attaches the adapter to the
 * recycler and then calls refresh. refresh asks the activity-shared ProjectViewModel for the
 * linked attachments of the workspace and project named in the navigation arguments. It keeps only
 * the OKR components parsed from those attachments and hands them to SubmitLinkedOkrsRunnable on
 * the UI thread.
 */
package io.swit.functions.project
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.adapter.OKRComponentAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.project.glue.ProjectLinkedOKRsFragmentArgs
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Attachments
import io.swit.base.database.model.OKRComponent
import io.swit.viewmodels.ProjectViewModel

class ProjectLinkedOKRsFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    private val navArgs by navArgs<ProjectLinkedOKRsFragmentArgs>()
    /**
     * Resolved with the activity as owner, so other fragments of the same activity that do the
     * same get this instance; the lazy cast fails if first used while the fragment has no
     * activity.
     */
    private val projectViewModel: ProjectViewModel by lazy { this.getSharedViewModel<ProjectViewModel>(null, { activity as ViewModelStoreOwner }) }
    /**
     * The fragment is passed as the bind listener, and its onViewHolderBind does nothing.
     */
    internal val adapter by lazy { OKRComponentAdapter(this) }

    private var layoutRes: Int? = R.layout.fragment_linked_okr

    override fun refresh() {
        // The result may arrive off the main thread, which is why the list is posted through
        // runOnUiThread. requireActivity throws if the fragment has been detached by the time the
        // callback runs.
        projectViewModel.getLinkedOKRList(navArgs.wsID,navArgs.prjID) { linkedAttachments ->
            val okrComponents: ArrayList<OKRComponent> = arrayListOf()
            // Only OKR components are collected here; attached messages and approvals are parsed
            // and passed to consumers that keep nothing in this list.
            linkedAttachments.filterNotNull().forEach { linkedAttachment ->
                Attachments.parseAttachments(linkedAttachment.attachments,
                    messageCallback = {},
                    approvalCallback = {},
                    okrCallback = { okrComponents.addAll(it) })
            }
            requireActivity().runOnUiThread(SubmitLinkedOkrsRunnable(this, okrComponents))
        }
    }

    override var layoutResource: Int?
        get() = layoutRes
        set(layoutResource) { layoutRes = layoutResource }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isToggled: Boolean get() = true

    override fun initView() {
        super.initView()
        baseView = view
        // Without an item animator, replacing the list redraws rows without change animations.
        linkedOKRsRecycler.itemAnimator = null
        linkedOKRsRecycler.adapter = adapter
        // Called after the adapter is set so the first result already has a recycler to show in.
        refresh()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {}
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_linked_okr
private val androidx.fragment.app.Fragment.linkedOKRsRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.linkedOKRsRecycler)
