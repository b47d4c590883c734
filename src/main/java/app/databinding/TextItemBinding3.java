/*
 * Base binding for the text_item layout; it exposes no views by ID and holds one bindable String.
 * inflate returns the view unattached to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding3 extends ViewDataBinding {

    @Bindable
    protected String mText;

    protected TextItemBinding3(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static TextItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so root only supplies layout parameters and the caller adds the
        // view to a parent.
        return (TextItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.text_item, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
