/*
 * Concrete binding that shows a TaskBuckets value. Setting it marks the binding dirty,
 * requestRebind schedules executeBindings, and that pass writes the bucket name into the title
 * through TaskBindingAdapters.setBucketName. Only the title depends on the variable; the indent,
 * drag handle and divider views are just mapped and passed to the parent class.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sydabex.TaskBindingAdapters;
import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.TaskBuckets;

public final class TaskBucketsBindingImpl extends TaskBucketsBinding3 {

    /**
     * Only slots 2 to 4 are listed here; the root container at 0 and the title at 1 are not, so
     * mapBindings finds them by their binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.indent_view, 2);
        viewIdMap.put(R.id.drag_handle, 3);
        viewIdMap.put(R.id.divider, 4);
    }

    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll; starting at -1 makes the first pass
     * bind.
     */
    private long mDirtyFlags = -1L;

    public TaskBucketsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TaskBucketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[2], (View)bindings[4], (SwitRadioButton)bindings[3]);
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs when either bit is set, so both a new buckets value and invalidateAll refresh the
        // title; a null buckets value is passed to the adapter unchanged.
        if ((j & 3) != 0) {
            TaskBindingAdapters.setBucketName(this.title, this.buckets);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 8 is handled; any other id returns false and leaves the state unchanged.
        if (8 != i) {
            return false;
        }
        this.buckets = (TaskBuckets) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
