/*
 * Exposes the root ConstraintLayout and the title TextView of
 * R.layout.item_bucket_header_for_copy. It declares no bindable variables, so after inflate
 * creates the views it only gives typed access to those two views.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowTitleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    protected RowTitleBinding(Object obj, View view, ConstraintLayout rootLayout, TextView titleText) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Passing false keeps the new view out of parent, so the caller must attach the root itself.
     */
    public static RowTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_bucket_header_for_copy, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
