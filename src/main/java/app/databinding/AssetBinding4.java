/*
 * Binds an Asset to a file-name text view in a layout whose views are mapped by id at
 * construction. Setting variable 8 stores the asset, marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock
 * and, when either bit is set, hands the text view and the asset to BindingAdapters.bindFileName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.list.BindingAdapters;
import io.swit.base.database.model.Asset;

public final class AssetBinding4 extends AssetBinding3 {
    /**
     * Maps one child view id to slot 2 of the bindings array, the slot the constructor reads as
     * the icon.
     */
    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    /**
     * Field initializers run after the superclass constructor returns, so this reads the inherited
     * titleView once the superclass has set it.
     */
    private final TextView fileNameText = titleView;
    private Asset asset;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363204, 2);
    }


    public AssetBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the text view passed to the superclass at 1 and the mapped
        // icon at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Views are mapped once so the file name view can be handed to the superclass.
    private AssetBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ImageView iconImage = (ImageView) bindings[2];
        this.fileNameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first full bind, so bindFileName runs even before any asset is set, receiving
        // null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves the state untouched and returns
        // false.
        if (8 == variableId) {
            this.asset = (Asset) variable;
            synchronized(this) {
                // OR-ing keeps a pending 0x2 from invalidateAll, so a queued full rebind is not
                // lost.
                dirtyFlags |= 0x1L;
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
            // Copying and clearing inside the lock means a setVariable that races with this pass
            // marks a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Asset asset = this.asset;
        // 0x3 covers both the asset bit and the full-invalidate bit; for example flags of 0x2
        // right after construction still bind.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.bindFileName(this.fileNameText, asset);
        }
    }
}
