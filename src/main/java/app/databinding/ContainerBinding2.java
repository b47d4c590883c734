/*
 * Abstract binding for the item_project_category_of_filter layout that exposes its
 * ConstraintLayout container. inflate builds the concrete subclass through inflateInternal with
 * the default binding component and zero observed fields.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    protected ContainerBinding2(Object bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    /**
     * The parent supplies layout params only; the view is not attached, so the caller adds it.
     */
    public static ContainerBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_project_category_of_filter, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
