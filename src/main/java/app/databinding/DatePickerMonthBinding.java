/*
 * Wraps the date_picker_month layout: a LinearLayout root with two ImageButtons (leftIb, rightIb),
 * a TextView and a RecyclerView. The inflate methods inflate unattached, optionally add the view
 * to the parent, and pass the root to bind, which builds the binding only when all four children
 * exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout date_picker_month.xml. */
public final class DatePickerMonthBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageButton leftIb;

  @NonNull
  public final android.widget.TextView view;

  @NonNull
  public final android.widget.ImageButton rightIb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView group;

  private DatePickerMonthBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageButton leftIb, @NonNull android.widget.TextView view, @NonNull android.widget.ImageButton rightIb, @NonNull androidx.recyclerview.widget.RecyclerView group) {
    this.rootView = rootView;
    this.leftIb = leftIb;
    this.view = view;
    this.rightIb = rightIb;
    this.group = group;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_picker_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerMonthBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    // id always holds the last id tried, so breaking out leaves the missing one in it. Example: if
    // leftIb and view are found but rightIb is not, id is R.id.rightIb and group is never looked
    // up.
    missingId: {
      id = R.id.leftIb;
      android.widget.ImageButton leftIb = ViewBindings.findChildViewById(rootView, id);
      if (leftIb == null) {
        break missingId;
      }
      id = R.id.view;
      android.widget.TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      id = R.id.rightIb;
      android.widget.ImageButton rightIb = ViewBindings.findChildViewById(rootView, id);
      if (rightIb == null) {
        break missingId;
      }
      id = R.id.group;
      androidx.recyclerview.widget.RecyclerView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      return new DatePickerMonthBinding((android.widget.LinearLayout) rootView, leftIb, view, rightIb, group);
    }
    // getResourceName gives the package:type/entry form, so the message names the id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
