/*
 * Abstract data binding for the asset layout. It exposes the constraint-layout root and the name
 * text view, and keeps the bound Asset. A static inflate builds a binding with the library's
 * default component.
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

import io.swit.base.database.model.Asset;

public abstract class AssetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nameView;
    /**
     * Asset bound to the layout; protected so a concrete binding can store it when the variable is
     * set.
     */
    @Bindable
    protected Asset mAsset;

    protected AssetBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootView, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @NonNull
    public static AssetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        // Passing false means the inflated view is not added to root; root only supplies layout
        // parameters.
        return ViewDataBinding.<AssetBinding>inflateInternal(inflater, R.layout.asset, root, false, DataBindingUtil.getDefaultComponent());
    }
}
