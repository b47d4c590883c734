/*
 * Maps the nine views of an asset detail layout, among them a web view, a progress bar, info and
 * loading layouts and bottom text and action views, and tracks one dirty flag. No data reaches
 * those views from here: executeBindings only clears the flags. setVariable answers true for
 * variable 8 and false for any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserAsset;

public final class AssetDetailBinding extends ContentBinding2 {
    /**
     * Eight child view ids fill slots 1 to 8; slot 0 is the root layout, for the nine slots
     * requested from mapBindings.
     */
    private static final SparseIntArray viewIdMap;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x2; executeBindings resets it to zero.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131366053, 1);
        viewIdMap.put(2131364714, 2);
        viewIdMap.put(2131364713, 3);
        viewIdMap.put(2131364860, 4);
        viewIdMap.put(2131361830, 5);
        viewIdMap.put(2131362325, 6);
        viewIdMap.put(2131361808, 7);
        viewIdMap.put(2131361831, 8);
    }

    
    public AssetDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The views are mapped after the superclass constructor has run, so the superclass
        // receives only the root and none of these views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap);
        ImageView fileOpen = (ImageView) bindings[7];
        TextView bottomText = (TextView) bindings[5];
        TextView fileShare = (TextView) bindings[8];
        ConstraintLayout bottomInfoLayout = (ConstraintLayout) bindings[6];
        ProgressBar downloadProgress = (ProgressBar) bindings[3];
        ConstraintLayout infoLayout = (ConstraintLayout) bindings[2];
        ConstraintLayout loadingLayout = (ConstraintLayout) bindings[4];
        WebView contentView = (WebView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a rebind whose only effect is clearing the flag, after which hasPendingBindings
        // returns false.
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
            // Any set bit counts as pending, including the initial 0x2.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The result tells the caller whether this layout declares the variable: true for id 8,
        // false otherwise.
        if (8 == variableId) {
            UserAsset asset = (UserAsset) variable;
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
        // Nothing depends on the flags here, so the pass only resets them under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
