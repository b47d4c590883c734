/*
 * Abstract data binding that keeps a container layout and an avatar view from a task item layout,
 * and declares a bindable user for a concrete subclass to bind into them. inflate builds it
 * through the default binding component without attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleUser;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RoundProfileView avatar;

    /**
     * Stays null until a subclass's setVariable stores a user.
     */
    @Bindable
    protected SimpleUser mUser;

    protected UserProfileBaseBinding(Object _bindingComponent, View _root, ConstraintLayout container, RoundProfileView avatar) {
        // Passes zero local field slots, so this base tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatar = avatar;
    }

    @NonNull
    public static UserProfileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so the caller must add the returned root to a parent.
        return ViewDataBinding.<UserProfileBaseBinding>inflateInternal(inflater, R.layout.item_task_overview_custom_field_select_person, root, false, DataBindingUtil.getDefaultComponent());
    }

}
