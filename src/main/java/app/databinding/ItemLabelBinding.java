/*
 * Declares the data-binding base for the item_label layout. It exposes the label TextView and a
 * bindable menu item, and inflate builds it from that layout with the default binding component.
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

import app.binding.BottomSheetMenu;

/**
 * Holds the label row of a bottom-sheet menu (a sub-menu header) and its bound MenuItemData;
 * TitleTextBinding2 does the actual binding.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {

  public final TextView label;

  @Bindable
  protected BottomSheetMenu.MenuItemData mItem;

  protected ItemLabelBinding(Object _bindingComponent, View _root, TextView label) {
    // Zero tells the base binding that this layout tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Passing false leaves attaching to the caller; root only supplies layout params.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, false, DataBindingUtil.getDefaultComponent());
  }
}
