/*
 * Pairs one TextView with a bindable Integer count for a concrete subclass to display; no inflate
 * helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterTextBinding extends ViewDataBinding {
    @Bindable
    protected Integer count;
    public final TextView counterText;

    protected CounterTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.counterText = textView;
    }

}
