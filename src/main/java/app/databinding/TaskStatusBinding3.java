/*
 * Declares an abstract data binding for a single-select task status item. It holds a card, a radio
 * button and a title view, plus a bindable SimpleTaskStatusWithID for subclasses. inflate builds
 * it from the layout with the default binding component and leaves it unattached.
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

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.SimpleTaskStatusWithID;

public abstract class TaskStatusBinding3 extends ViewDataBinding {
    @NonNull
    public static TaskStatusBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false keeps the view out of root; root is used only for layout parameters.
        return (TaskStatusBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_select_task_status, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final SwitRadioButton radioButton;
    public final MaterialCardView rootCard;
    public final TextView titleView;
    @Bindable
    protected SimpleTaskStatusWithID taskStatus;

    /**
     * The parameters arrive as card, radio button, title, which differs from the field declaration
     * order; the assignments below map each one by name.
     */
    protected TaskStatusBinding3(Object bindingComponent, View root
        , MaterialCardView rootCard
        , SwitRadioButton radioButton
        , TextView titleView
    ) {
        super(bindingComponent, root, 0);
        this.rootCard = rootCard;
        this.radioButton = radioButton;
        this.titleView = titleView;
    }

}
