/*
 * Abstract binding for the item_browse_select_project row, exposing its name TextView and a
 * bindable BrowseProject for a subclass to bind. inflate builds the layout through the default
 * component and does not attach it to the parent.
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

import io.swit.base.database.model.BrowseProject;

public abstract class BrowseProjectBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Protected so a subclass can read it while binding; it is null until a value is set.
   */
  @Bindable
  protected BrowseProject mBrowseProject;

  protected BrowseProjectBinding3(Object _bindingComponent, View _root,
      TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
  }

  @NonNull
  public static BrowseProjectBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<BrowseProjectBinding3>inflateInternal(inflater, R.layout.item_browse_select_project, root, false, DataBindingUtil.getDefaultComponent());
  }
}
