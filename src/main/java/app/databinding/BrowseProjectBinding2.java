/*
 * Concrete binding that writes a BrowseProject's name into the inherited title view. setVariable
 * stores the project and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings
 * reads and clears the flags under the lock, then writes the name whenever either bit is set. No
 * observable fields are tracked, so a change inside the project only shows after the project is
 * set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.BrowseProject;

public final class BrowseProjectBinding2 extends ProjectHeaderBinding {
    /**
     * Maps one view ID to slot 2 of the bindings array; the other slots are filled by mapBindings
     * itself and cast in the private constructor.
     */
    private static final SparseIntArray idsByViewId = new SparseIntArray();
    private long dirtyFlags = -1;
    /**
     * Field initializers run after the super constructor returns, so this captures the titleView
     * the parent has already stored.
     */
    private final TextView nameView = titleView;
    private BrowseProject project;

    static {
        idsByViewId.put(2131363292, 2);
    }

    public BrowseProjectBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, idsByViewId));
    }

    // The views are looked up once and handed to the real constructor.
    private BrowseProjectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ImageView imageView = (ImageView) bindings[2];
        // Clears the tags the views carried for mapping, so the root and name view hold no
        // leftover binding tag.
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first full bind: dirtyFlags becomes 2 and a rebind is scheduled, replacing the
        // initial -1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 8 is accepted. Any other ID returns false and leaves the project and
        // the flags untouched.
        if (8 == variableId) {
            this.project = (BrowseProject) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        BrowseProject project = this.project;
        // Mask 3 covers both bits. For example, setting a project after a completed bind leaves
        // the flags at 1, and 1 & 3 = 1, so the text is rewritten. A null project writes null
        // text.
        if ((dirtyFlags & 3) != 0 && project != null) {
            name = project.getPrjName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
