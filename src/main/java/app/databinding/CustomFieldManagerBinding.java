/*
 * Declares the abstract data-binding base for the custom field manager layout. It holds two image
 * views, three text views and a bindable TaskCustomFieldManagerContent. inflate builds a binding
 * from that layout, and because the class is abstract, the binding logic lives in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import io.swit.base.database.model.TaskCustomFieldManagerContent;

public abstract class CustomFieldManagerBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ImageView image;

  public final TextView labelView;

  public final TextView ownerView;

  public final TextView valueView;

  @Bindable
  protected TaskCustomFieldManagerContent mContent;

  protected CustomFieldManagerBinding(Object _bindingComponent, View _root,
      ImageView icon, ImageView image, TextView labelView, TextView ownerView, TextView valueView) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.image = image;
    this.labelView = labelView;
    this.ownerView = ownerView;
    this.valueView = valueView;
  }

  public static CustomFieldManagerBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // With attachToParent false, root only supplies layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<CustomFieldManagerBinding>inflateInternal(inflater, R.layout.custom_field_manager, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
