/*
 * Pairs one title TextView with a bindable String for a concrete subclass to set; no inflate
 * helper is declared, so instances are created elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding3 extends ViewDataBinding {
    @Bindable
    protected String text;
    public final TextView titleView;

    protected TitleTextBinding3(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }

}
