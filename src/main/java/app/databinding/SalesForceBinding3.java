/*
 * Declares an abstract data binding for a category item, with a title and a subtitle text view and
 * a bindable SalesForce for subclasses; inflate builds it with the default binding component and
 * does not attach it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SalesForce;

public abstract class SalesForceBinding3 extends ViewDataBinding {
    @NonNull
    public static SalesForceBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // root only provides layout parameters here; the caller adds the returned view to a
        // parent.
        return (SalesForceBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_sales_force_category, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final TextView subtitleView;
    public final TextView titleView;
    @Bindable
    protected SalesForce salesForce;

    protected SalesForceBinding3(Object bindingComponent, View root
        , TextView subtitleView
        , TextView titleView
    ) {
        // The zero marks that no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
