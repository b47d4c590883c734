/*
 * Holds the views of the task card layout and a bindable TaskWithFolder that a concrete subclass
 * binds. Instances are created through inflate, which returns the subclass that the layout maps
 * to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.R;
import io.swit.base.database.model.TaskWithFolder;

public abstract class TaskCardBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @Bindable
  protected TaskWithFolder mTask;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected TaskCardBinding(Object bindingComponent, @NonNull View root,
      @NonNull MaterialCardView card, @NonNull TextView title,
      @NonNull ImageView image, @NonNull TextView subtitle) {
    // The 0 means this binding tracks no observable local fields.
    super(bindingComponent, root, 0);
    this.card = card;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
  }

  @NonNull
  public static TaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflates without attaching to parent and uses the default binding component. The cast relies
    // on the task_card layout being backed by a TaskCardBinding subclass.
    return (TaskCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_card, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
