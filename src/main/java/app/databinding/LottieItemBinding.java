/*
 * Concrete binding for a layout that has a Lottie animation view and a text view but no variables.
 * It maps the views into slots and hands two of them to AnimatedTextBinding, and each rebind just
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding extends AnimatedTextBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is the
        // tagged root.
        viewIdMap.put(2131363773, 1);
        viewIdMap.put(2131365689, 2);
        viewIdMap.put(2131365669, 3);
    }

    public LottieItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private LottieItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (LottieAnimationView)objects[1], (TextView)objects[3]);
        // View without a binding; cast only to check its type
        LinearLayout linearLayout = (LinearLayout)objects[2];
        ((ConstraintLayout)objects[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on that view find it.
        this.setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings; hasPendingBindings stays
        // true until that runs.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to evaluate, so clearing the flag is the whole
            // rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }
}
