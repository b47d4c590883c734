/*
 * Declares the data-binding holder for a form that combines a switch, a text input and a label
 * grouped in constraint layouts. inflate builds it unattached through the default binding
 * component. No bindable variables are declared, so callers work with the views directly.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SwitchFormBinding extends ViewDataBinding {
  /**
   * This field is a ConstraintLayout passed separately from _root. The base class keeps the layout
   * root.
   */
  public final ConstraintLayout root;

  public final SwitchCompat switchView;

  public final ConstraintLayout layout;

  public final TextInputEditText input;

  public final ConstraintLayout group;

  public final TextView label;

  /**
   * Receives all six views already resolved. It registers no observable local fields (0).
   */
  protected SwitchFormBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, SwitchCompat switchView, ConstraintLayout layout,
      TextInputEditText input, ConstraintLayout group, TextView label) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.switchView = switchView;
    this.layout = layout;
    this.input = input;
    this.group = group;
    this.label = label;
  }

  /**
   * root supplies layout parameters only, and the form is not attached.
   */
  public static SwitchFormBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<SwitchFormBinding>inflateInternal(inflater, R.layout.switch_form, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
