/*
 * Base binding with no exposed views and only a String variable, for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringValueBinding extends ViewDataBinding {
    @Bindable
    protected String value;

    protected StringValueBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
