/*
 * Base binding that exposes one TextView and a String variable named text for a subclass to bind
 * to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringTextBinding extends ViewDataBinding {
    @Bindable
    protected String text;
    public final TextView textView;

    protected StringTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
