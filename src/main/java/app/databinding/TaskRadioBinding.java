/*
 * Declares the abstract binding for a task row with a radio button. It holds three view references
 * (the AppCompatRadioButton, a container and a RoundProfileView) plus a bindable UserTask, and
 * declares no inflate method or setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserTask;

public abstract class TaskRadioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundProfileView statusView;

  @Bindable
  protected UserTask task;

  protected TaskRadioBinding(Object _bindingComponent, View _root,
      AppCompatRadioButton radioButton, ConstraintLayout container, RoundProfileView statusView) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.container = container;
    this.statusView = statusView;
  }
}
