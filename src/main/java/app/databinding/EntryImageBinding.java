/*
 * Abstract data-binding holder for a layout with a root layout, an image component and a
 * container. inflate builds it through the default binding component and attaches the inflated
 * layout to the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.EntryImageComponent;

public abstract class EntryImageBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final EntryImageComponent imageComponent;
    public final ConstraintLayout rootLayout;

    protected EntryImageBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, EntryImageComponent imageComponent, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageComponent = imageComponent;
        this.container = container;
    }

    public static EntryImageBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The cast holds only if this layout produces a binding of this type. Passing true adds
        // the inflated views to root at once, so the caller must not add them again.
        return (EntryImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entry_image, root, true,
                DataBindingUtil.getDefaultComponent());
    }
}
