/*
 * Binds an AddMemberConfirmFolder to a row with an icon and a label. setVariable stores the folder
 * under variable id 8 and marks bit 1 dirty. executeBindings then copies the folder's title into
 * labelText and picks one of two drawables for iconView based on isClick. Dirty bits are read and
 * written under the object lock. invalidateAll sets bit 2, so the first pass binds even before any
 * folder is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.AddMemberConfirmFolder;

public final class AddMemberFolderBinding extends AddMemberConfirmFolderBinding {

    /**
     * Bit 1 means the folder changed and bit 2 means a full rebind; the constructor's
     * invalidateAll replaces the -1 start value with 2.
     */
    private long dirtyFlags = -1L;

    public AddMemberFolderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the ConstraintLayout, and
        // slots 1 and 2 are the icon and label handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AddMemberFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mConfirmFolder = (AddMemberConfirmFolder) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVariable that arrives
            // mid-bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddMemberConfirmFolder memberFolder = this.mConfirmFolder;
        boolean memberFolderIsClick = false;
        String memberFolderTitle = null;
        int memberFolderDrawable = 0;
        long dirtyFlagsMemberFolder = dirtyFlags & 3L;
        if (dirtyFlagsMemberFolder != 0L) {
            if (memberFolder != null) {
                memberFolderTitle = memberFolder.getTitle();
                memberFolderIsClick = memberFolder.isClick();
            }
            if (dirtyFlagsMemberFolder != 0) {
                dirtyFlags |= memberFolderIsClick ? 8L : 4L;
            }
            // Example: a null folder leaves isClick false, so the drawable id for the false case
            // is used and the label gets null text.
            memberFolderDrawable = memberFolderIsClick ? 2131231584 : 2131231568;
        }
        if ((dirtyFlags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, AppCompatResources.getDrawable(this.iconView.getContext(), memberFolderDrawable));
            TextViewBindingAdapter.setText(this.labelText, memberFolderTitle);
        }
    }
}
