/*
 * Abstract data binding that pairs a bindable SalesForce value with a single label TextView;
 * inflate creates the framework's concrete subclass for the layout without attaching it to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SalesForce;

public abstract class SalesForceBinding extends ViewDataBinding {
  @Bindable
  protected SalesForce salesForce;

  public final TextView label;

  /**
   * label is fixed at construction from the view the subclass found.
   */
  protected SalesForceBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public static SalesForceBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<SalesForceBinding>inflateInternal(inflater, R.layout.item_sales_force_app, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
