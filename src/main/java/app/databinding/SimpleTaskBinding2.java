/*
 * Renders a SimpleTask row: title, priority, status, date, subtask count, template label, done
 * state and up to five assignee avatars with an overflow count. setVariable stores the task and
 * marks dirty bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes the bits under the
 * instance lock, reads the title, priority and assignee list once, then hands either those values
 * or the whole task to TaskBindingAdapters for each view. Most views are held twice, once in the
 * superclass fields and once in the private aliases below, and both names refer to the same
 * objects.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sydabex.TaskBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleTask;

import java.util.List;

public final class SimpleTaskBinding2 extends SimpleTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five ids map to slots 17 through 21; slot 17 is passed to the superclass, while slots 18 to
    // 21 are located but never stored.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365524, 17);
    sViewsWithIds.put(2131365540, 18);
    sViewsWithIds.put(2131362176, 19);
    sViewsWithIds.put(2131363015, 20);
    sViewsWithIds.put(2131362266, 21);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final TextView overflowCountText;
    /**
     * These private names alias superclass fields and are assigned after super returns, from
     * fields that the superclass constructor has already filled.
     */
    private final View doneView;
    private final View singleDivider;
    private final TextView subTaskCount;
    private final TextView taskDate;
    private final RoundProfileView taskImageView;
    private final RoundProfileView taskImageView2;
    private final RoundProfileView taskImageView3;
    private final FrameLayout taskImageView5Frame;
    private final RoundProfileView taskImageView5;
    private final TextView taskLabel;
    private final TextView taskTime;
    private final RoundProfileView taskImageView6;
    private final TextView taskView;

  public SimpleTaskBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-two slots: 0 holds the root ConstraintLayout, 1 to 16 hold views tagged in the
    // layout, and 17 to 21 hold views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private SimpleTaskBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[16]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (View) bindings[4]
        , (TextView) bindings[15]
        , (View) bindings[17]
        , (TextView) bindings[6]
        , (RoundProfileView) bindings[10]
        , (RoundProfileView) bindings[14]
        , (RoundProfileView) bindings[11]
        , (FrameLayout) bindings[8]
        , (RoundProfileView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (RoundProfileView) bindings[12]
        , (TextView) bindings[5]
        );
        // Each alias copies a superclass field, so both names refer to one view, and setTag or
        // adapter calls through either name affect that same view.
        this.doneView = this.rootView;
        this.singleDivider = this.dividerView;
        this.subTaskCount = this.descriptionView;
        this.taskDate = this.dateView;
        this.taskImageView = this.avatarView;
        this.taskImageView2 = this.secondAvatarView;
        this.taskImageView3 = this.thirdAvatarView;
        this.taskImageView5Frame = this.badgeFrame;
        this.taskImageView5 = this.fourthAvatarView;
        this.taskLabel = this.timeView;
        this.taskTime = this.countView;
        this.taskImageView6 = this.fifthAvatarView;
        this.taskView = this.statusView;
    // Clears the tags that mapBindings used; setRootTag at the end stores this binding on the
    // root.
    this.doneView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The overflow count view is held only by this class, not by the superclass.
    this.overflowCountText = (TextView) bindings[9];
    this.overflowCountText.setTag(null);
    this.nameView.setTag(null);
    this.singleDivider.setTag(null);
    this.subTaskCount.setTag(null);
    this.taskDate.setTag(null);
    this.taskImageView.setTag(null);
    this.taskImageView2.setTag(null);
    this.taskImageView3.setTag(null);
    this.taskImageView5Frame.setTag(null);
    this.taskImageView5.setTag(null);
    this.taskLabel.setTag(null);
    this.taskTime.setTag(null);
    this.taskImageView6.setTag(null);
    this.taskView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Only id 8 is handled and other ids return false. A value that is not a SimpleTask throws
      // ClassCastException before the dirty bit changes.
      this.task = (SimpleTask) variable;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String taskTitle = null;
    String taskPriority = null;
    SimpleTask task = this.task;
    List<String> taskAssignees = null;
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null task, the title, priority and assignees all stay null, and every adapter
        // below still runs with those nulls, so each adapter decides how to render an empty row.
        if (task != null) {
            // read task.taskTitle
            taskTitle = task.getTaskTitle();
            // read task.priority
            taskPriority = task.getPriority();
            // read task.assignees
            taskAssignees = task.getAssignees();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Each adapter receives either the whole task or the assignee list read above. The list is
      // read once and shared by the eight calls that need it; for example, bindFifthUser,
      // bindFirstUser and setOverflowCount all see the same list object.
      TaskBindingAdapters.setTaskDoneVisibility(this.doneView, task);
      TaskBindingAdapters.setEmptyVisibility(this.iconView, taskAssignees);
      TaskBindingAdapters.setOverflowCount(this.overflowCountText, taskAssignees);
      // No size is given, so the adapter receives null for it.
      TaskBindingAdapters.setPriorityWithSize(this.nameView, taskPriority, null);
      TaskBindingAdapters.setSpaceVisibility(this.singleDivider, task);
      TaskBindingAdapters.setSubtaskCount(this.subTaskCount, task);
      TaskBindingAdapters.setDate(this.taskDate, task);
      TaskBindingAdapters.bindFifthUser(this.taskImageView, taskAssignees);
      TaskBindingAdapters.bindFirstUser(this.taskImageView2, taskAssignees);
      TaskBindingAdapters.bindFourthUser(this.taskImageView3, taskAssignees);
      TaskBindingAdapters.setMoreVisibility(this.taskImageView5Frame, taskAssignees);
      TaskBindingAdapters.bindSecondUser(this.taskImageView5, taskAssignees);
      TaskBindingAdapters.setTaskStatus(this.taskLabel, task);
      TaskBindingAdapters.setTemplateLabel(this.taskTime, task);
      TaskBindingAdapters.bindThirdUser(this.taskImageView6, taskAssignees);
      // The title text is set before setTaskTitleStrike runs, so the strike adapter works on a
      // view that already shows the current title.
      TextViewBindingAdapter.setText(this.taskView, taskTitle);
      TaskBindingAdapters.setTaskTitleStrike(this.taskView, task);
    }
  }
}
