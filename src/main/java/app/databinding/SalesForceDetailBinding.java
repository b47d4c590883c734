/*
 * Base binding for a detail item with a header view, a LinearLayout body, a label text view and a
 * detail-info variable, inflated unattached through inflate for a concrete subclass to bind.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SalesForceDetailInfo;

public abstract class SalesForceDetailBinding extends ViewDataBinding {
    public final LinearLayout body;
    public final View header;
    @Bindable
    protected SalesForceDetailInfo detailInfo;
    public final TextView label;

    /**
     * The header is held as a plain View, so any view type in the layout fits it.
     */
    protected SalesForceDetailBinding(Object obj, View view, View view2, LinearLayout linearLayout, TextView textView) {
        super(obj, view, 0);
        this.header = view2;
        this.body = linearLayout;
        this.label = textView;
    }

    public static SalesForceDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated unattached; viewGroup only supplies layout params.
        return (SalesForceDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_sales_force_detail, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
