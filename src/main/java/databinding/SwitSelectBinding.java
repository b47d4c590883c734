/*
 * Binds the four views of the merge layout swit_select, whose children go straight into a parent
 * instead of under a root of their own. inflate adds those children to the given parent and then
 * binds the parent itself, so getRoot returns the caller's parent. bind looks up each view by id,
 * in a fixed order, and throws if any view is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout swit_select.xml (a merge layout: the parent is its root). */
public final class SwitSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Group imageGroup;

  @NonNull
  public final TextView titleText;

  private SwitSelectBinding(@NonNull View rootView, @NonNull ImageView arrow, @NonNull ImageView image, @NonNull Group imageGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.image = image;
    this.imageGroup = imageGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to hold its children, so Java callers
    // that pass null fail here with the name "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.swit_select, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitSelectBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    // Each break leaves id set to the view that was not found, because id is assigned just before
    // each lookup. For example, if arrow and image are found but imageGroup is not, id is
    // R.id.imageGroup after the block. Only the path where every view is found returns from inside
    // the block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.imageGroup;
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new SwitSelectBinding(rootView, arrow, image, imageGroup, titleText);
    }
    // getResourceName gives the full name in the form package:id/entry, which makes the missing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
