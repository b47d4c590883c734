/*
 * Abstract data-binding base that holds a bindable Team for subclasses to bind. It has no inflate
 * helper of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Team;

public abstract class TeamBinding5 extends ViewDataBinding {
  @Bindable
  protected Team team;

  protected TeamBinding5(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Zero observable local fields are registered, so fields inside the Team are not watched.
    super(_bindingComponent, _root, 0);
  }
}
