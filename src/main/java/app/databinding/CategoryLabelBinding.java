/*
 * Abstract binding for a single text label with a bindable task attachment category. It declares
 * no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskAttachmentCategory;

public abstract class
CategoryLabelBinding
 extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  @Bindable
  protected TaskAttachmentCategory mCategory;

  protected CategoryLabelBinding(Object _bindingComponent, View _root, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.labelView = labelView;
  }

}
