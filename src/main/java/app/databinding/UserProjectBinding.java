/*
 * Abstract binding for a project-folder list item exposing an icon, a name text and a badge image,
 * with a bindable UserProject. inflate creates it unattached with the default binding component,
 * and the generated subclass fills the views from the project.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserProject;

public abstract class UserProjectBinding extends ViewDataBinding {

  public final ImageView icon;

  public final TextView nameView;

  public final ImageView badge;

  /**
   * The bindable data read by the generated subclass; it stays null until a variable is set.
   */
  @Bindable
  protected UserProject project;

  protected UserProjectBinding(Object bindingComponent, View view, ImageView icon,
      TextView nameView, ImageView badge) {
    super(bindingComponent, view, 0);
    this.icon = icon;
    this.nameView = nameView;
    this.badge = badge;
  }

  public static UserProjectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return (UserProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_folder, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
