/*
 * Binds a sliding panel layout that has no variables. Its root is the sliding up panel and also
 * the panel field, sixteen other views are located by resource id, and executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.view.View;

public final class SlidingPanelBindingImpl extends SlidingPanelBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each resource id maps to its own slot, 1 through 16; slot 0 is the root panel, so
        // mapBindings builds seventeen slots.
        sViewsWithIds.put(2131363210, 1);
        sViewsWithIds.put(2131363190, 2);
        sViewsWithIds.put(2131363189, 3);
        sViewsWithIds.put(2131365704, 4);
        sViewsWithIds.put(2131362222, 5);
        sViewsWithIds.put(2131365955, 6);
        sViewsWithIds.put(2131365936, 7);
        sViewsWithIds.put(2131363010, 8);
        sViewsWithIds.put(2131365706, 9);
        sViewsWithIds.put(2131363521, 10);
        sViewsWithIds.put(2131365953, 11);
        sViewsWithIds.put(2131362885, 12);
        sViewsWithIds.put(2131363524, 13);
        sViewsWithIds.put(2131365209, 14);
        sViewsWithIds.put(2131362980, 15);
        sViewsWithIds.put(2131365952, 16);
    }
    private long mDirtyFlags = -1L;

    public SlidingPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SlidingPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            );
        this.panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and means a full rebind.
                mDirtyFlags = 0x1L;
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
            // Accepts every id without storing anything, as there are no variables to bind.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass just resets the flags so hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
