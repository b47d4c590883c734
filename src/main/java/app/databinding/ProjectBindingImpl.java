/*
 * A data-binding implementation for a layout with no bound expressions. It maps the root and three
 * id-only views, reports pending work only until its first bind, and accepts a Project variable
 * without using it. The flags start with all bits set, invalidateAll sets 0x2, and executeBindings
 * just clears them.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.swit.base.database.model.Project;

public final class ProjectBindingImpl extends EmptyLayoutBinding  {

    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 3 are these id-only views, the 4 slots mapBindings is
        // asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_subtitle, 1);
        sViewsWithIds.put(R.id.empty_title, 2);
        sViewsWithIds.put(R.id.empty_icon, 3);
    }

    private long mDirtyFlags = -1L;

    public ProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // the remaining views are only type-checked
        android.view.View emptyIcon = (android.view.View) bindings[3];
        android.widget.ImageView emptySubtitle = (android.widget.ImageView) bindings[1];
        android.widget.TextView emptyTitle = (android.widget.TextView) bindings[2];
        this.rootLayout.setTag(null);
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
            // Id 8 is accepted and returns true, but the value is neither stored nor followed by a
            // rebind, so setting it never makes hasPendingBindings return true.
            if (8 == variableId) {
                Project project = (Project) variable;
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
        // No view depends on any variable, so the only work is resetting the flags. After that,
        // hasPendingBindings is false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
