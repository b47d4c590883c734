/*
 * Inflates a search-bar row, adds it to the given parent and collects five children into public
 * fields. inflate checks each child id in order inside a labelled block. The first missing one
 * breaks out and is reported by resource name in a NullPointerException; otherwise the private
 * constructor receives all the views. The root is added to parent before any check, so the row is
 * already in the hierarchy when the binding is returned, and also when inflate throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchBackIcon;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ConstraintLayout searchLay;

  private ImageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchBackIcon, @NonNull ImageView searchClear,
      @NonNull EditText searchEdt, @NonNull ImageView clearIcon,
      @NonNull ConstraintLayout searchLay) {
    this.rootView = rootView;
    this.searchBackIcon = searchBackIcon;
    this.searchClear = searchClear;
    this.searchEdt = searchEdt;
    this.clearIcon = clearIcon;
    this.searchLay = searchLay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Inflated unattached and then added explicitly, so a failed lookup below still leaves this
    // view inside parent.
    View rootView = inflater.inflate(2131559156, parent, false);
    parent.addView(rootView);
    int id;
    missingId: {
      id = 2131364980;
      ImageView searchBackIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchBackIcon == null) {
        break missingId;
      }

      id = 2131364986;
      ImageView searchClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = 2131364987;
      EditText searchEdt = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = 2131365017;
      ImageView clearIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131365020;
      ConstraintLayout searchLay = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout for this cast to succeed.
      return new ImageRowBinding((ConstraintLayout) rootView, searchBackIcon, searchClear,
          searchEdt, clearIcon, searchLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
