/*
 * Data binding base for the item_project_list_empty layout. It exposes no child views and no
 * bindable variables, so callers only get its root.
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

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public static BaseLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passes false for attaching, so the caller adds the returned root itself; parent only
        // supplies layout parameters.
        return ViewDataBinding.<BaseLayoutBinding2>inflateInternal(inflater, R.layout.item_project_list_empty, parent, false, DataBindingUtil.getDefaultComponent());
    }

    protected BaseLayoutBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
