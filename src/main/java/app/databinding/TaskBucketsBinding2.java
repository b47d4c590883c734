/*
 * Renders a TaskBuckets value into a row title through TaskBindingAdapters.setBucketName.
 * mapBindings fills six slots, with slots 2 to 5 located through the four ids in sViewsWithIds.
 * The constructor hands the views to the superclass in a different order from the one it receives
 * them in, then uses the same cycle as the other single-variable bindings: set id 8 or invalidate,
 * and executeBindings applies the change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sydabex.TaskBindingAdapters;
import io.swit.base.database.model.TaskBuckets;

public final class TaskBucketsBinding2
        extends TaskBucketsBinding {

    /**
     * Each entry maps a view id to its slot; slot 4 is read as a Barrier and slot 5 as a plain
     * View.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( 2131362340, 2 );
        sViewsWithIds.put( 2131362801, 3 );
        sViewsWithIds.put( 2131362235, 4 );
        sViewsWithIds.put( 2131363433, 5 );
    }

    private long mDirtyFlags;
    public TaskBucketsBinding2( @NonNull
                               final  DataBindingComponent bindingComponent,  @NonNull
                               final View  root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 6, null,
                TaskBucketsBinding2.sViewsWithIds));
    }
    private TaskBucketsBinding2( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  Object[] bindings) {
        // The casts follow slot numbers, not table order: slot 5 becomes rowTitleBg and slot 4 the
        // barrier.
        this(bindingComponent, root,  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],  (TextView) bindings[1],
                (ConstraintLayout)bindings[2],  (ImageView)bindings[3],  (View)bindings[5],
                (Barrier)bindings[4]);
    }
    private TaskBucketsBinding2( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  androidx.constraintlayout.widget.ConstraintLayout bucketsContainer,  TextView bucketsName,  ConstraintLayout layoutContainer,  ImageView menuMore,  View rowTitleBg,  androidx.constraintlayout.widget.Barrier taskRowBarrierBottom) {
        // The barrier is not passed on; the superclass receives the buckets container, layout
        // container, name, menu and background in that order.
        super(bindingComponent, root, bucketsContainer, layoutContainer, bucketsName, menuMore, rowTitleBg);
        this.mDirtyFlags = (-1);
        this.container.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate; setVariable adds bit 1, and either passes the 0x3
            // mask in executeBindings.
            mDirtyFlags = (2);
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // There is no null check: a null bucket is stored and reaches setBucketName on the
            // next rebind.
            this.taskBuckets = (TaskBuckets) variable;
            synchronized(this) {
                mDirtyFlags |= (1);
            }
            // Notifies listeners of id 8 before the rebind is requested.
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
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
         TaskBuckets TaskBuckets = this.taskBuckets;

        if ((dirtyFlags & 0x3L) != 0) {
            // setBucketName receives the possibly null bucket together with the title view; how it
            // renders either case is up to that adapter.
            TaskBindingAdapters.setBucketName(this.title, TaskBuckets);
        }
    }
}
