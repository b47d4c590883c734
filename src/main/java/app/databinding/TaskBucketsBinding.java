/*
 * Base binding for a buckets overview item with an outer container, an inner buckets container, a
 * title, an icon, a divider and a TaskBuckets variable, inflated unattached through inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskBuckets;

public abstract class TaskBucketsBinding extends ViewDataBinding {
    public final ConstraintLayout bucketsContainer;
    public final ConstraintLayout container;
    public final View divider;
    public final ImageView icon;
    public final TextView title;
    @Bindable
    protected TaskBuckets taskBuckets;

    /**
     * Argument order is container, buckets container, title, icon, divider; swapping the two
     * ConstraintLayout arguments would compile but wire the wrong views.
     */
    protected TaskBucketsBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, ImageView imageView, View view2) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.bucketsContainer = constraintLayout2;
        this.title = textView;
        this.icon = imageView;
        this.divider = view2;
    }

    public static TaskBucketsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated unattached, so viewGroup only supplies layout params.
        return (TaskBucketsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_overview_buckets, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
