/*
 * Abstract base for a text item layout. It exposes the layout's container and text view as final
 * fields and inflates the layout through the data-binding library, which builds the concrete
 * subclass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView;

  protected TextItemBinding5(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView textView) {
    // Passing 0 up means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public static TextItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so the caller adds the root to a parent itself.
    return (TextItemBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_overview_manager_category, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
