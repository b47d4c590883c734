/*
 * Binds a container layout whose only variable, a tag or project, is accepted but never stored or
 * shown. The root constraint layout is kept as the root field, three other views are located by
 * resource id, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import io.swit.base.database.model.TagOrProject;

public final class TagOrProjectBindingImpl extends ContainerBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views without binding expressions go to slots 1 to 3, after the root in slot 0.
        sViewsWithIds.put(2131362933, 1);
        sViewsWithIds.put(2131362408, 2);
        sViewsWithIds.put(2131363292, 3);
    }
    private long mDirtyFlags = -1L;

    public TagOrProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TagOrProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.root.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the project variable; it is not bound to any view
        if (8 == variableId) {
            // The cast keeps the type check: a value of another type throws ClassCastException,
            // while null passes. No dirty bit is set and no rebind is requested.
            TagOrProject project = (TagOrProject) variable;
        }
        else {
            // Any other id returns false, so the caller sees it was not accepted.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
