/*
 * Abstract data binding for a toggle row: one label, a selected flag and an options pair of a
 * string and an integer, with a static inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

public abstract class ToggleBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    /**
     * Selection state and options bound to the row; protected so a concrete binding can set them
     * from setVariable.
     */
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected Pair<String, Integer> mOptions;

    protected ToggleBinding(Object _bindingComponent, View _root,
        TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    @NonNull
    public static ToggleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        // Inflates detached from root with the default binding component.
        return ViewDataBinding.<ToggleBinding>inflateInternal(inflater, R.layout.toggle, root, false, DataBindingUtil.getDefaultComponent());
    }
}
