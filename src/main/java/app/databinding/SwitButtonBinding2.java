/*
 * Abstract binding for a button layout exposing an image, a label and a custom button view, plus a
 * bindable EmptyData model. inflate creates it unattached with the default binding component, and
 * the generated subclass performs the bindings.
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

import app.workspace.adapter.EmptyData;
import io.swit.base.customviews.component.SwitButton;

public abstract class SwitButtonBinding2 extends ViewDataBinding {

  public final ImageView image;

  public final TextView label;

  public final SwitButton switButton;

  @Bindable
  protected EmptyData model;

  protected SwitButtonBinding2(Object bindingComponent, View view, ImageView image,
      TextView label, SwitButton switButton) {
    super(bindingComponent, view, 0);
    this.image = image;
    this.label = label;
    this.switButton = switButton;
  }

  public static SwitButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    return (SwitButtonBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.swit_button, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
