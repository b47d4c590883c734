/*
 * Data binding base for a row with one custom checkbox inside a ConstraintLayout. It carries no
 * bindable variables, and inflate builds it from its layout without attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitCheckBox;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
  public final SwitCheckBox checkBox;

  public final ConstraintLayout root;

  /**
   * The root field is whichever ConstraintLayout the caller passes, separate from _root handed to
   * super; the order is layout first, then checkbox. The inflate parameter named root is the
   * parent, not this field.
   */
  protected CheckBoxRowBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      SwitCheckBox checkBox) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.root = root;
  }

  public static CheckBoxRowBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (CheckBoxRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_header_for_copy, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
