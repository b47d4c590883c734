/*
 * Shows a project's tasks as a draggable kanban board and sends column actions up to the parent
 * fragment. initView sets up the BoardView's snapping and custom drag visuals, attaches a drag
 * listener and callback, then watches the shared task LiveData through a KanbanDataHandler. The
 * listener receives two mutable holders, so its drag state outlives any single event. Column
 * callbacks only forward to the parent, so this fragment must sit inside a ProjectContainFragment.
 */
package io.swit.functions.project
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.project.glue.ChangeObserver
import app.task.ui.TaskColumnCallback
import app.sydabex.CardDragItem
import app.sydabex.ColumnDragItem
import app.ui.callbacks.ChatMessageListener
import app.util.CompatUtils
import com.woxthebox.draglistview.BoardView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskData
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.internal.Ref

/**
 * fragment show [BoardView]
 */
class
ProjectInKanbanFragment : BaseFragment(), ChatMessageListener, ViewHolderBindListener,
    TaskColumnCallback {

    // Internal visibility lets code in the same module read and replace this state.
    internal var taskData : TaskData? = null

    // shared with the hosting activity
    internal val taskViewModel by lazy {
        // The lambda casts activity, so the first access must happen while the fragment is
        // attached.
        CompatUtils.getSharedViewModel(this, TaskViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    // shared with the hosting activity
    internal val viewFlowViewModel by lazy {
        CompatUtils.getSharedViewModel(this, ViewFlowViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val workspaceViewModel by lazy {
        this.getViewModel(WorkspaceViewModel::class, null, null)
    }

    override var layoutResource: Int? = R.layout.fragment_project_in_kanban
        get() = field
        set(id) {
            field = id
        }

    private val viewModel by lazy {
        this.getViewModel(ProjectViewModel::class, null, null)
    }

    internal var columns = arrayListOf<TaskColumn>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        // requireView throws if no view exists, so this must run after the view is created.
        val mBoardView: BoardView = requireView().findViewById(R.id.board_view)
        // These holders go to the drag listener, which can keep and update them between drag
        // events.
        val status = Ref.ObjectRef<String>()
        status.element = ""
        val sourceIdentifier = Ref.IntRef()
        mBoardView.setSnapToColumnsWhenScrolling(true)
        mBoardView.setSnapToColumnWhenDragging(true)
        mBoardView.setSnapToColumnsWhenScrolling(true)
        mBoardView.setSnapDragItemToTouch(true)
        mBoardView.setCustomDragItem(
            CardDragItem(
                requireContext()
            )
        )
        mBoardView.setCustomColumnDragItem(
            ColumnDragItem(
                requireContext()
            )
        )
        // Turns off column snapping in landscape, even though the snapping calls above turn it on.
        mBoardView.setSnapToColumnInLandscape(false)
        mBoardView.setColumnSnapPosition(BoardView.ColumnSnapPosition.CENTER)
        mBoardView.setBoardListener(KanbanDragListener(this, mBoardView, status, sourceIdentifier))
        mBoardView.setBoardCallback(
            KanbanDragCallback(
                this,
                mBoardView
            )
        )

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // rebuilt view registers a fresh one.
        taskViewModel.liveData.observe(viewLifecycleOwner, ChangeObserver(KanbanDataHandler(this), 2))
    }

    override fun refresh() {
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {

    }

    override fun onColumnEdited(column: TaskColumn) {
        // If the LiveData value is null, the safe call yields null, so the else branch runs.
        if(taskViewModel.objMutableLiveData.value?.viewType == "template"){

            getParentContainFragment().editTemplateColumn(column.colID)
        }else{
            getParentContainFragment().editColumn(column, null)
        }
    }

    override fun onColumnSelected(column: TaskColumn) {
        // This and the two callbacks below forward to the parent with a fixed key and true.
        this.getParentContainFragment().openColumn("bucket", column, true)
    }

    override fun onColumnDeleted(column: TaskColumn) {
        this.getParentContainFragment().openColumn("backlog", column, true)
    }

    override fun onColumnMoved(column: TaskColumn) {
        this.getParentContainFragment().openColumn("statuses", column, true)
    }

    private fun getParentContainFragment(): ProjectContainFragment {
        // The cast throws if the parent is null or of any other type.
        return this.parentFragment as ProjectContainFragment
    }
}
