/*
 * Data binding base for a browse project row. inflate builds it from the item layout through the
 * default binding component, without attaching it to the parent. The constructor stores the
 * description, title and icon views as public fields, next to two bindable values: a project and a
 * text.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.BrowseProject;

public abstract class BrowseProjectBinding extends ViewDataBinding {
  public final TextView descriptionView;

  public final ImageView iconView;

  public final TextView titleView;

  @Bindable
  protected BrowseProject mBrowseProject;

  @Bindable
  protected String mText;

  /**
   * Arguments are positional and ordered title before icon, unlike the field order, so a caller
   * must match this signature. The 0 passed to super declares no observable local fields.
   */
  protected BrowseProjectBinding(Object _bindingComponent, View _root,
      TextView descriptionView, TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static BrowseProjectBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (BrowseProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_browse_project, root,
        false, DataBindingUtil.getDefaultComponent());
  }
}
