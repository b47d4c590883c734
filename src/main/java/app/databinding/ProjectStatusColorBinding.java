/*
 * Abstract data-binding class for the task filter color item. It holds a bindable
 * ProjectStatusColor and four named views: a card, a content layout, a title and a check image.
 * inflate creates a concrete instance from that layout with the default binding component without
 * attaching it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.ProjectStatusColor;

public abstract class ProjectStatusColorBinding extends ViewDataBinding {
    @Bindable
    protected ProjectStatusColor mStatusColor;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView checkIv;

    /**
     * The parameter order is card, title, content layout, check image, which is not the field
     * order. A subclass must pass the views in this order.
     */
    protected ProjectStatusColorBinding(Object _bindingComponent, View _root,
            MaterialCardView cardView, TextView titleView,
            ConstraintLayout contentLayout, ImageView checkIv) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.checkIv = checkIv;
    }

    /**
     * Casts the result of inflateInternal, which holds while the layout's binding class extends
     * this type. root only provides layout parameters.
     */
    public static ProjectStatusColorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root) {
        return (ProjectStatusColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_filter_color,
                root,
                false,
                DataBindingUtil.getDefaultComponent());
    }
}
