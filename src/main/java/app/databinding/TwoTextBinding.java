/*
 * Abstract data binding base holding a primary and a secondary text view. Its factory inflates the
 * layout unattached, through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  protected TwoTextBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText) {
    // The zero tells the base class this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the caller adds the root view to a container
    // itself.
    return ((TwoTextBinding)ViewDataBinding.<TwoTextBinding>inflateInternal(inflater, R.layout.item_team_of_user, null, false,
        DataBindingUtil.getDefaultComponent()));
  }
}
