/*
 * Holds a label, an icon and an included GenericBinding, plus a bindable pair of a string and a
 * boolean, for a concrete subclass to bind. inflate returns that subclass for the
 * divider_text_item layout.
 */
package app.databinding;
import kotlin.Pair;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ToggleBinding2 extends ViewDataBinding {

  @Bindable
  protected Pair<String, Boolean> mFlag;

  public final TextView label;

  public final ImageView icon;

  public final GenericBinding extra;

  protected ToggleBinding2(Object bindingComponent, View root, TextView label, ImageView icon,
      GenericBinding extra) {
    // The 1 reserves one observable local field slot for change tracking.
    super(bindingComponent, root, 1);
    this.label = label;
    
    this.icon = icon;
    
    this.extra = extra;
  }

  
  public static ToggleBinding2 inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root) {
    // Inflates divider_text_item with the default binding component and never attaches it, so root
    // may be null and then serves only as an optional parent.
    return (ToggleBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.divider_text_item, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
