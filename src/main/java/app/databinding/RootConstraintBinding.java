/*
 * Abstract data-binding class for the select-project item layout. It has no variables and exposes
 * one ConstraintLayout. inflate builds a concrete instance from that layout with the default
 * binding component and leaves attaching to the caller.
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

public abstract class RootConstraintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;

    protected RootConstraintBinding(Object _bindingComponent, View _root,
            ConstraintLayout constraintRoot) {
        super(_bindingComponent, _root, 0);
        this.constraintRoot = constraintRoot;
    }

    /**
     * root is used for layout parameters only, because attachToParent is passed as false.
     */
    public static RootConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        return (RootConstraintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_project,
                root,
                false,
                DataBindingUtil.getDefaultComponent());
    }
}
