/*
 * Gives typed access to the start and end images and the label text of the item_user_project
 * layout, with a bindable UserProject for the binding to read. inflate does not attach the view,
 * so the caller adds it to a parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserProject;

public abstract class ItemUserProjectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final TextView textLabel;

  @Bindable
  protected UserProject mUserProject;

  protected ItemUserProjectBinding(Object _bindingComponent, View _root,
      ImageView imageEnd, ImageView imageStart, TextView textLabel) {
    super(_bindingComponent, _root, 0);
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.textLabel = textLabel;
  }

  @NonNull
  public static ItemUserProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // root only supplies layout parameters here; the returned root view is not yet in any parent.
    return (ItemUserProjectBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_user_project, root, false, DataBindingUtil.getDefaultComponent());
  }
}
