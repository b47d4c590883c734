/*
 * Abstract data-binding base that exposes one child component view and holds two bindable
 * variables, a collection entry and an action listener, for concrete subclasses to turn into view
 * state. The static inflate builds a concrete binding for the builder entry layout with the
 * default binding component.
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

public abstract class CollectionEntryBinding3 extends ViewDataBinding {

  @NonNull
  public final CollenctionEntryComponent component;

  @Bindable
  protected BuilderCollectionEntry mCollectionEntry;

  @Bindable
  protected OnActionListener mActionListener;

  protected CollectionEntryBinding3(Object bindingComponent,
      @NonNull View root, CollenctionEntryComponent component) {
    super(bindingComponent, root, 0);
    this.component = component;
  }

  @NonNull
  public static CollectionEntryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so the parent only supplies layout parameters and the caller must
    // add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_entry, root, false, DataBindingUtil.getDefaultComponent());
  }

}
