/*
 * Wraps a layout of image entries that takes no data. The constructor collects four views, three
 * of them by view id through SPARSE_IDS. It passes the root layout, one EntryImageComponent and a
 * LinearLayout to the superclass. Each bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.EntryImageComponent;

public final class EntryImageListBinding extends EntryImageBinding {

    private static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(2131363150, 1);
        SPARSE_IDS.put(2131363149, 2);
        SPARSE_IDS.put(2131363147, 3);
    }

    private long dirtyFlags = -1L;

    public EntryImageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_IDS));
    }

    private EntryImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order: slot 2 goes in as the EntryImageComponent and
        // slot 1 as the LinearLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (EntryImageComponent) bindings[2], (LinearLayout) bindings[1]);
        EntryImageComponent imageContainer = (EntryImageComponent) bindings[3];
        // Only the root carries a binding tag to clear, because the other three views were located
        // by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing; no variable affects this layout.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
