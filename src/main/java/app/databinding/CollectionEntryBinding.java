/*
 * Abstract data binding for the item_builder_attach_entry layout that wraps one
 * CollenctionEntryComponent view and carries two bindable variables, an OnActionListener and a
 * BuilderCollectionEntry. The class itself declares no setters for them.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.CollenctionEntryComponent;
import io.swit.base.customviews.builder.data.BuilderCollectionEntry;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class CollectionEntryBinding extends ViewDataBinding {
    @NonNull
    public final CollenctionEntryComponent component;

    @Bindable
    protected OnActionListener mActionListener;

    @Bindable
    protected BuilderCollectionEntry mEntry;

    protected CollectionEntryBinding(Object _bindingComponent, View _root,
            CollenctionEntryComponent component) {
        super(_bindingComponent, _root, 0);
        this.component = component;
    }

    @NonNull
    public static CollectionEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Returns a detached view: false keeps the root out of parent, which only lends layout
        // parameters, so the caller attaches it when ready.
        return ViewDataBinding.<CollectionEntryBinding>inflateInternal(inflater, R.layout.item_builder_attach_entry, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
