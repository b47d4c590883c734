/*
 * Wraps the inflated call_sheet layout: its LinearLayout root and one required child, callLay.
 * inflate inflates unattached, adds the view to the parent only when asked, then passes the root
 * to bind, which fails with a NullPointerException when callLay is absent.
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

/** View binding of layout call_sheet.xml. */
public final class CallSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View callLay;

  private CallSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View callLay) {
    this.rootView = rootView;
    this.callLay = callLay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent shape the root's
    // LayoutParams; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.call_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSheetBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.callLay;
      android.view.View callLay = ViewBindings.findChildViewById(rootView, id);
      if (callLay == null) {
        break missingId;
      }
      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CallSheetBinding((android.widget.LinearLayout) rootView, callLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
