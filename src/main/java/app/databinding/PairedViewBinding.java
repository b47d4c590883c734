/*
 * Abstract ViewDataBinding that carries two arbitrary non-null objects, first and second, and
 * passes the caller's local field count straight to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PairedViewBinding extends ViewDataBinding {
    @NonNull
    public final Object first;
    @NonNull
    public final Object second;

    /**
     * Unlike the other bases here, the constructor is public and does not fix the field count at
     * 0.
     */
    public PairedViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull Object first, @NonNull Object second) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
    }
}
