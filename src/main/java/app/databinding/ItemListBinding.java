/*
 * View binding for a list item layout. inflate inflates the layout unattached, looks up six child
 * views by id and returns a binding that holds the root ConstraintLayout, the icon, the
 * RecyclerView and three more ImageViews. Every lookup is required. The first view that is missing
 * ends the labeled block, and an exception names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView leaveView;

  @NonNull
  public final ImageView alarmView;

  private ItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull ImageView moreIcon, @NonNull ImageView leaveView,
      @NonNull ImageView alarmView) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.moreIcon = moreIcon;
    this.leaveView = leaveView;
    this.alarmView = alarmView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false uses the parent only for layout params and does not add the view, so the
    // caller must attach it.
    View rootView = inflater.inflate(2131558629, parent, false);
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found.
    missingId: {
      id = 2131362000;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362271;
      // The line view must exist but is not kept, since the binding has no field for it.
      View line = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131363527;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363689;
      ImageView moreIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = io.swit.R.id.leaveView;
      ImageView leaveView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leaveView == null) {
        break missingId;
      }

      id = io.swit.R.id.alarmView;
      ImageView alarmView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (alarmView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemListBinding((ConstraintLayout) rootView, icon, list, moreIcon, leaveView, alarmView);
    }
    // Example: if moreIcon is missing, id still holds its value, so the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
