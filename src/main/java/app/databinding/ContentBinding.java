/*
 * Abstract binding for a layout with no bound variables and no kept views; inflate only builds it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    protected ContentBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static ContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is passed straight through as attachToParent, so the caller decides whether viewGroup
        // receives the inflated root.
        return (ContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_member_worskapce_filter, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
