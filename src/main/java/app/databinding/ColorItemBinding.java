/*
 * Abstract data-binding base for a task detail color item: it exposes a card, its container and a
 * label, plus a bindable task default field. Subclasses turn that field into view state when they
 * bind. The static inflate builds one from the overview color layout without attaching it to the
 * parent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.TaskDefaultField;

public abstract class ColorItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @Bindable
  protected TaskDefaultField mTaskField;

  /**
   * The parameter order (card, label, container) differs from the field order, so a subclass must
   * pass views exactly in this order; label and container have different types, but a mismatch
   * would only surface at the call site.
   */
  protected ColorItemBinding(Object bindingComponent, @NonNull View root,
      MaterialCardView card, TextView label, ConstraintLayout container) {
    super(bindingComponent, root, 0);
    this.card = card;
    this.label = label;
    this.container = container;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_color, root, false, DataBindingUtil.getDefaultComponent());
  }

}
