/*
 * Pairs a single TextView label with a bindable String that subclasses show; inflate returns the
 * unattached layout cast to this type.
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

public abstract class TextBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView label;
    /**
     * A String reference, so it may be null until a subclass sets it.
     */
    @Bindable
    protected String text;

    protected TextBinding4(Object _bindingComponent, View _root
        , TextView label
    ) {
        // The 0 registers no observable fields.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }
    @NonNull
    public static TextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (TextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_copy_explain, root, false, DataBindingUtil.getDefaultComponent());
    }
}
