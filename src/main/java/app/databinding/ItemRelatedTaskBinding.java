/*
 * Binds a SimpleTask into a related-task row: title, project name, priority, status, template
 * label, date, subtask count, an assignee icon and overflow count, and up to five assignee
 * avatars. The constructor hands sixteen views to SimpleTaskItemBinding, then keeps its own
 * aliases of those parent fields under local names. setVariable stores the task under id 8, and
 * executeBindings passes the task or its assignee list to each TaskBindingAdapters call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleTask;

import java.util.List;

public final class ItemRelatedTaskBinding extends app.databinding.SimpleTaskItemBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These six IDs fill slots 18 to 23.
        sViewsWithIds.put(2131364866, 18);
        sViewsWithIds.put(2131365541, 19);
        sViewsWithIds.put(2131365539, 20);
        sViewsWithIds.put(2131366117, 21);
        sViewsWithIds.put(2131362176, 22);
        sViewsWithIds.put(2131365714, 23);
    }
    @NonNull
    private final TextView assigneeText;
    private final View taskDoneView;
    private final TextView priorityText;
    private final View spaceView;
    private final TextView subtaskCountText;
    private final TextView txDate;
    private final RoundProfileView ivUserFirst;
    private final RoundProfileView ivUserSecond;
    private final RoundProfileView ivUserThird;
    private final FrameLayout moreLayout;
    private final RoundProfileView ivUserFourth;
    private final TextView statusText;
    private final TextView templateLabelText;
    private final RoundProfileView ivUserFifth;
    private final TextView txDesc;
    private final TextView txName;

    public ItemRelatedTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots: slot 0 is the root, slots 1 to 17 are tagged views, and slots 18 to
        // 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ItemRelatedTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, which is not the slot
        // order.
        super(bindingComponent, root
            , (View) bindings[17]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (RoundProfileView) bindings[11]
            , (RoundProfileView) bindings[15]
            , (RoundProfileView) bindings[12]
            , (FrameLayout) bindings[9]
            , (RoundProfileView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RoundProfileView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Each alias refers to the same view object as its parent field. For example, priorityText
        // is titleText, so setting a tag or a binding through either name changes the same view.
        this.taskDoneView = this.separator;
        this.priorityText = this.titleText;
        this.spaceView = this.divider;
        this.subtaskCountText = this.detailText;
        this.txDate = this.footerText;
        this.ivUserFirst = this.avatar;
        this.ivUserSecond = this.secondAvatar;
        this.ivUserThird = this.thirdAvatar;
        this.moreLayout = this.frame;
        this.ivUserFourth = this.fourthAvatar;
        this.statusText = this.label1;
        this.templateLabelText = this.label2;
        this.ivUserFifth = this.fifthAvatar;
        this.txDesc = this.label3;
        this.txName = this.label4;
        this.taskDoneView.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // assigneeText is the one bound view not passed to the parent; it is read directly from
        // slot 10.
        this.assigneeText = (TextView) bindings[10];
        this.assigneeText.setTag(null);
        this.priorityText.setTag(null);
        this.spaceView.setTag(null);
        this.subtaskCountText.setTag(null);
        this.txDate.setTag(null);
        this.ivUserFirst.setTag(null);
        this.ivUserSecond.setTag(null);
        this.ivUserThird.setTag(null);
        this.moreLayout.setTag(null);
        this.ivUserFourth.setTag(null);
        this.statusText.setTag(null);
        this.templateLabelText.setTag(null);
        this.ivUserFifth.setTag(null);
        this.txDesc.setTag(null);
        this.txName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending task bit; mask 0x3 still matches, so every
                // view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            mTask = (SimpleTask) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> taskAssignees = null;
        SimpleTask task = mTask;
        String taskPrjName = null;
        String taskTaskTitle = null;
        String taskPriority = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null task, the title, project name, priority and assignees all stay null,
                // and the adapters below still run with those nulls.
                if (task != null) {
                    taskTaskTitle = task.getTaskTitle();
                    taskPrjName = task.getPrjName();
                    taskPriority = task.getPriority();
                    taskAssignees = task.getAssignees();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Adapters that need several task fields get the whole task. The avatar, icon,
            // overflow and more-layout adapters each get the same assignee list.
            app.sydabex.TaskBindingAdapters.setTaskDoneVisibility(this.taskDoneView, task);
            app.sydabex.TaskBindingAdapters.setEmptyVisibility(this.icon, taskAssignees);
            app.sydabex.TaskBindingAdapters.setOverflowCount(this.assigneeText, taskAssignees);
            // The third argument to setPriorityWithSize is passed as null here.
            app.sydabex.TaskBindingAdapters.setPriorityWithSize(this.priorityText, taskPriority, null);
            app.sydabex.TaskBindingAdapters.setSpaceVisibility(this.spaceView, task);
            app.sydabex.TaskBindingAdapters.setSubtaskCount(this.subtaskCountText, task);
            app.sydabex.TaskBindingAdapters.setDate(this.txDate, task);
            app.sydabex.TaskBindingAdapters.bindFirstUser(this.ivUserFirst, taskAssignees);
            app.sydabex.TaskBindingAdapters.bindSecondUser(this.ivUserSecond, taskAssignees);
            app.sydabex.TaskBindingAdapters.bindThirdUser(this.ivUserThird, taskAssignees);
            app.sydabex.TaskBindingAdapters.setMoreVisibility(this.moreLayout, taskAssignees);
            app.sydabex.TaskBindingAdapters.bindFourthUser(this.ivUserFourth, taskAssignees);
            app.sydabex.TaskBindingAdapters.setTaskStatus(this.statusText, task);
            app.sydabex.TaskBindingAdapters.setTemplateLabel(this.templateLabelText, task);
            app.sydabex.TaskBindingAdapters.bindFifthUser(this.ivUserFifth, taskAssignees);
            // The title text is set on txDesc before setTaskTitleStrike receives the task for that
            // same view.
            TextViewBindingAdapter.setText(this.txDesc, taskTaskTitle);
                app.sydabex.TaskBindingAdapters.setTaskTitleStrike(this.txDesc, task);
            TextViewBindingAdapter.setText(this.txName, taskPrjName);
        }
    }
    // bit 0: task, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
