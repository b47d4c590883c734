/*
 * View binding for the simple_linear layout. inflate inflates the layout without a parent and
 * checks that five child views exist before returning. The children are looked up only to confirm
 * they are present. The binding keeps just the LinearLayout root, which both getRoot and
 * getRootLayout return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;

public final class SimpleLinearBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SimpleLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is not attached to anything.
    View rootView = inflater.inflate(R.layout.simple_linear, null, false);
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before searching, so after a break id names the view that was missing. The
    // checks run in order, and only the first missing view is reported.
    missingId: {
      id = R.id.time_name;
      TextView timeName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.time_show_event;
      TextView timeShowEvent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeShowEvent == null) {
        break missingId;
      }

      id = R.id.time_show_event_icon;
      ImageView timeShowEventIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeShowEventIcon == null) {
        break missingId;
      }

      id = R.id.time_show_local;
      TextView timeShowLocal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeShowLocal == null) {
        break missingId;
      }

      id = R.id.time_show_time_zone;
      TextView timeShowTimeZone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeShowTimeZone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SimpleLinearBinding((LinearLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
