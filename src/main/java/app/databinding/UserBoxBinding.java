/*
 * Abstract binding for a box category row: a ConstraintLayout root with a name TextView and a
 * bindable UserBox. inflate builds item_box_category without attaching it to its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserBox;

public abstract class
UserBoxBinding
 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameView;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  @Bindable
  protected UserBox mUserBox;

  /**
   * Stores the two views in their same-named fields. It observes zero fields, because UserBox is a
   * plain input.
   */
  protected UserBoxBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  /**
   * Detached: root only lends layout parameters, and the caller adds the view.
   */
  public static UserBoxBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<UserBoxBinding>inflateInternal(
        inflater, R.layout.item_box_category, root, false, DataBindingUtil.getDefaultComponent());
  }

}
