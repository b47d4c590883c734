/*
 * Abstract data binding for the item_manage_sign_in_title layout that exposes one SwitButton and
 * no bindable variables, so callers configure the button directly.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitButton;

public abstract class SwitchButtonBinding extends ViewDataBinding {
    @NonNull
    public final SwitButton button;

    protected SwitchButtonBinding(Object _bindingComponent, View _root, SwitButton button) {
        // Zero local fields: nothing in this layout is observed by the binding.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    @NonNull
    public static SwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false returns the root unattached, leaving parent to supply layout parameters only.
        return ViewDataBinding.<SwitchButtonBinding>inflateInternal(inflater, R.layout.item_manage_sign_in_title, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
