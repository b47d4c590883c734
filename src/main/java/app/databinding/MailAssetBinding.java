/*
 * Binds a mail attachment row. A TaskMailDetailAsset set as variable 8 yields a file name for
 * nameText and an Asset that bindFileSize uses for sizeText. setVariable and invalidateAll set
 * bits in dirtyFlags and request a rebind; executeBindings then reads and clears those bits under
 * the lock and updates both text views when bit 1 or bit 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.TaskMailDetailAsset;

public final class MailAssetBinding extends MailAssetBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 marks a new asset detail and bit 2 a full invalidation; starting at -1 makes
     * hasPendingBindings true before the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(2131363632, 3);
    }

    public MailAssetBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, this.nameText at 1, this.sizeText at 2, an image view at 3 from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }

    private MailAssetBinding(DataBindingComponent bindingComponent, View root, Object[] out_mappedBindings) {
        super(bindingComponent, root, (TextView) out_mappedBindings[1], (TextView) out_mappedBindings[2]);
        // The image view is only cast, which checks its type; nothing is bound to it.
        ImageView imageView = (ImageView) out_mappedBindings[3];
        // mapBindings located these views through their layout tags; the tags are cleared now that
        // the views are held, and setRootTag then ties this binding to root.
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        ((ConstraintLayout) out_mappedBindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled; any other id returns false and changes nothing.
        if (8 != variableId) {
            return false;
        }
        this.mAssetDetail = (TaskMailDetailAsset) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskMailDetailAsset mailAsset = this.mAssetDetail;
        String filename = null;
        Asset convertedAsset;
        // Example: with dirtyFlags 2 and no asset set, mailAsset is null, so both values stay null
        // and both views are still updated with null.
        if ((dirtyFlags2 & 3) != 0 && mailAsset != null) {
            convertedAsset = mailAsset.toAsset();
            filename = mailAsset.getFilename();
        } else {
            convertedAsset = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, filename);
            BindingAdaptersKt.bindFileSize(this.sizeText, convertedAsset);
        }
    }
}
