/*
 * Binds a project copy row. The constructor maps seven view slots and passes the check box, root
 * layout, image and a text view to its base class, and executeBindings writes the
 * ProjectCopyContent title into the label. setVariable accepts only variable id 8 and sets bit 1,
 * invalidateAll sets bit 2, and a pass with either bit refreshes the label.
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

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.ProjectCopyContent;

public final class ProjectCopyBinding extends CheckBoxBindingBase {
    private static final SparseIntArray idMap;
    private long dirtyFlags = -1;

    static {
        // idMap places five view ids in slots 2 to 6; slots 0 and 1 are not listed there.
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362699, 2);
        idMap.put(2131365709, 3);
        idMap.put(2131365777, 4);
        idMap.put(2131363603, 5);
        idMap.put(2131362534, 6);
    }

    public ProjectCopyBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the views before delegating, because Java requires the super call to come first and
        // the base class needs views from that array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, idMap));
    }

    private ProjectCopyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0, 1, 3 and 6 go to the base class; slots 2, 4 and 5 are mapped but not kept here.
        super(dataBindingComponent, view, (SwitCheckBox) bindings[6], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[1]);
        this.container.setTag((Object) null);
        this.label.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProjectCopyContent projectCopyContent = this.mProjectCopy;
        long j2 = j & 3;
        String str2 = null;
        // Example: after invalidateAll the flags are 2, so j2 is 2; with no content set, str2
        // stays null and the label's text is set to null.
        if (!(j2 == 0 || projectCopyContent == null)) {
            str2 = projectCopyContent.getTitle();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.label, str2);
        }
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
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (8 != i) {
            return false;
        }
        this.mProjectCopy = (ProjectCopyContent) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }
}
