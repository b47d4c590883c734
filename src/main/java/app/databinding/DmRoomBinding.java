/*
 * Declares the abstract data binding for a direct-message room row, with a root layout, a count
 * text view and a name text view, plus a bindable DmRoom for subclasses to read. inflate builds
 * the row with the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.DmRoom;

public abstract class DmRoomBinding extends ViewDataBinding {
    @NonNull
    public static DmRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false means the inflated view is not added to root; root only supplies layout
        // parameters, so the caller must add the view itself.
        return (DmRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_simple_valvidex, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final TextView countView;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;
    @Bindable
    protected DmRoom dmRoom;

    protected DmRoomBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , TextView countView
        , TextView nameView
    ) {
        // The zero tells the base class that this layout observes no fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.nameView = nameView;
    }

}
