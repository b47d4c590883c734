/*
 * Holds an inflated filter row with a name TextView and a ConstraintLayout, plus a bindable
 * TagOrProject value for a concrete subclass to display; inflate leaves the row detached from
 * parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TagOrProject;

public abstract class TagOrProjectBinding2 extends ViewDataBinding {
    public final TextView nameView;
    public final ConstraintLayout rootLayout;
    @Bindable
    protected TagOrProject tagOrProject;

    /**
     * The first view argument becomes nameView and the second rootLayout, so argument order
     * decides which view is which.
     */
    protected TagOrProjectBinding2(Object obj, View view, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.nameView = textView;
        this.rootLayout = constraintLayout;
    }

    public static TagOrProjectBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (TagOrProjectBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_of_filter, parent, false, DataBindingUtil.getDefaultComponent());
    }

}
