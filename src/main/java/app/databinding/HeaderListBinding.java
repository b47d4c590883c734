/*
 * Abstract data binding for the fragment_component layout, exposing a HeaderComponent, a
 * RecyclerView, an ImageView and a ConstraintLayout container; the runtime creates the concrete
 * subclass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.builder.component.HeaderComponent;

public abstract class HeaderListBinding extends ViewDataBinding {

    @NonNull
    public final HeaderComponent header;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order (header, recyclerView, image, container) differs from the field
     * declaration order, and subclasses must follow the parameters.
     */
    protected HeaderListBinding(Object _bindingComponent, View _root, HeaderComponent header, RecyclerView recyclerView, ImageView image,
                                ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.recyclerView = recyclerView;
        this.image = image;
        this.container = container;
    }

    @NonNull
    public static HeaderListBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Not attached to root (false); root supplies layout params only.
        return (HeaderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_component, root, false, DataBindingUtil.getDefaultComponent());
    }
}
