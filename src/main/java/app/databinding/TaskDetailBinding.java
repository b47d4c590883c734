/*
 * Binds a task card from a SimpleTask set as variable 8. Its priority, assignee list, status and
 * title are read once per pass and handed to TaskBindingAdapters helpers and a text setter for the
 * card's views. The constructor passes fifteen views to the base class, copies fourteen of them
 * into private aliases that executeBindings writes through, and takes one more count view from
 * slot 9. In dirtyFlags, bit 1 marks a new task and bit 2 invalidateAll; any pass with either bit
 * set rewrites every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleTask;
import io.swit.base.database.model.TaskStatus;
import app.sydabex.TaskBindingAdapters;

import java.util.List;

public final class TaskDetailBinding extends TaskDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1;
    /**
     * Held only here, not in the base class; it receives the assignee overflow count.
     */
    private final TextView dateView;
    private final ImageView assigneeEmptyController;
    private final TextView priorityController2;
    private final View spaceController;
    private final TextView subtaskController2;
    private final TextView dueDateController;
    private final RoundProfileView user5Controller;
    private final RoundProfileView user1Controller;
    private final RoundProfileView user4Controller;
    private final FrameLayout moreController;
    private final RoundProfileView user2Controller;
    private final TextView statusController;
    private final TextView templateLabelController;
    private final RoundProfileView user3Controller;
    private final TextView titleView;

    static {
        // Slots 16 to 18 are found by id: 18 goes to the base class, while 16 and 17 are only cast
        // in the constructor.
        viewIdMap.put(2131365541, 16);
        viewIdMap.put(2131362176, 17);
        viewIdMap.put(2131365714, 18);
    }

    public TaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: root at 0, fourteen base-class views in 1 to 15 except 9, the overflow
        // count view at 9, and the id-mapped views at 16 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, viewIdMap));
    }

    private TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] out_mappedBindings) {
        super(bindingComponent, root, (ImageView) out_mappedBindings[7], (TextView) out_mappedBindings[2],
                (View) out_mappedBindings[4], (TextView) out_mappedBindings[15], (TextView) out_mappedBindings[6],
                (RoundProfileView) out_mappedBindings[10], (RoundProfileView) out_mappedBindings[14],
                (RoundProfileView) out_mappedBindings[11], (FrameLayout) out_mappedBindings[8],
                (RoundProfileView) out_mappedBindings[13], (TextView) out_mappedBindings[3],
                (TextView) out_mappedBindings[1], (RoundProfileView) out_mappedBindings[12],
                (TextView) out_mappedBindings[5], (View) out_mappedBindings[18]);
        ConstraintLayout constraintLayout = (ConstraintLayout) out_mappedBindings[17];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) out_mappedBindings[16];
        // Each alias points at the same view as its base field. Go by the adapter each alias is
        // passed to, not by its name: dueDateController is priorityText and receives setDate, and
        // subtaskController2 is dueDateText and receives setSubtaskCount.
        this.assigneeEmptyController = this.icon;
        this.priorityController2 = this.detailText;
        this.spaceController = this.divider;
        this.subtaskController2 = this.dueDateText;
        this.dueDateController = this.priorityText;
        this.user5Controller = this.assigneeAvatar;
        this.user1Controller = this.avatar;
        this.user4Controller = this.ownerAvatar;
        this.moreController = this.container;
        this.user2Controller = this.reporterAvatar;
        this.statusController = this.statusText;
        this.templateLabelController = this.subtitle;
        this.user3Controller = this.watcherAvatar;
        this.titleView = this.titleText;
        // Tags are cleared on every bound view, including dateView once it is read from slot 9
        // below; the two constraint layouts from slots 16 and 17 keep theirs.
        this.assigneeEmptyController.setTag(null);
        ((ConstraintLayout) out_mappedBindings[0]).setTag(null);
        this.dateView = (TextView) out_mappedBindings[9];
        this.dateView.setTag(null);
        this.priorityController2.setTag(null);
        this.spaceController.setTag(null);
        this.subtaskController2.setTag(null);
        this.dueDateController.setTag(null);
        this.user5Controller.setTag(null);
        this.user1Controller.setTag(null);
        this.user4Controller.setTag(null);
        this.moreController.setTag(null);
        this.user2Controller.setTag(null);
        this.statusController.setTag(null);
        this.templateLabelController.setTag(null);
        this.user3Controller.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 8 is accepted; other ids return false with no effect.
        if (8 != variableId) {
            return false;
        }
        this.mTaskItem = (SimpleTask) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleTask simpleTask = this.mTaskItem;
        // Bit 1 or bit 2 means rebind; for example, dirtyFlags 2 from invalidateAll gives
        // dirtyTask 2, so every adapter below runs.
        long dirtyTask = dirtyFlags2 & 3;
        String priority;
        List<String> assignees;
        TaskStatus taskStatus;
        String taskTitle;
        // With no task set, the four values stay null, yet the adapters below still run with null
        // and the views are updated from that.
        if (dirtyTask != 0 && simpleTask != null) {
            priority = simpleTask.getPriority();
            assignees = simpleTask.getAssignees();
            taskStatus = simpleTask.getStatus();
            taskTitle = simpleTask.getTaskTitle();
        } else {
            priority = null;
            assignees = null;
            taskStatus = null;
            taskTitle = null;
        }
        if (dirtyTask != 0) {
            // The same assignees list feeds nine views: the empty-state icon, the overflow count,
            // the more container, and five avatars through bindFirstUser to bindFifthUser.
            TaskBindingAdapters.setEmptyVisibility(this.assigneeEmptyController, assignees);
            TaskBindingAdapters.setOverflowCount(this.dateView, assignees);
            // The third argument is null on every pass.
            TaskBindingAdapters.setPriorityWithSize(this.priorityController2, priority, null);
            TaskBindingAdapters.setSpaceVisibility(this.spaceController, simpleTask);
            TaskBindingAdapters.setSubtaskCount(this.subtaskController2, simpleTask);
            TaskBindingAdapters.setDate(this.dueDateController, simpleTask);
            TaskBindingAdapters.bindFifthUser(this.user5Controller, assignees);
            TaskBindingAdapters.bindFirstUser(this.user1Controller, assignees);
            TaskBindingAdapters.bindFourthUser(this.user4Controller, assignees);
            TaskBindingAdapters.setMoreVisibility(this.moreController, assignees);
            TaskBindingAdapters.bindSecondUser(this.user2Controller, assignees);
            // Two adapters write to the status view in turn, the tint from the TaskStatus and then
            // the status from the whole task, so the second sees the view as the first left it.
            TaskBindingAdapters.setBackgroundTint(this.statusController, taskStatus);
            TaskBindingAdapters.setTaskStatus(this.statusController, simpleTask);
            TaskBindingAdapters.setTemplateLabel(this.templateLabelController, simpleTask);
            TaskBindingAdapters.bindThirdUser(this.user3Controller, assignees);
            TextViewBindingAdapter.setText(this.titleView, taskTitle);
        }
    }
}
