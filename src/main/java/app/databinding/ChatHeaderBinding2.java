/*
 * Binds a header layout with no variables. The public constructor maps the view tree into six
 * slots and hands the array to a private constructor, which passes four of those views to the
 * IconTextBinding superclass before clearing the root tag, storing the binding on the root and
 * scheduling the first pass. Because nothing is bound, executeBindings only clears the dirty flag
 * and setVariable reports every id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChatHeaderBinding2 extends IconTextBinding {
    private static final SparseIntArray sIncludedViews;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        // Keys are view ids mapped to their slots in the bindings array; slot 0 is reserved for
        // the root view.
        sparseIntArray.put(2131365714, 1);
        sIncludedViews.put(2131362721, 2);
        sIncludedViews.put(2131363407, 3);
        sIncludedViews.put(2131363393, 4);
        sIncludedViews.put(2131362626, 5);
    }

    public ChatHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // The mapping runs inside the this(...) call so the array exists before super runs; a Java
        // constructor cannot compute it into a local variable ahead of that call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sIncludedViews));
    }

    private ChatHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        return true;
    }
}
