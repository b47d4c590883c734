/*
 * Inflates the content_related_task_remove layout and keeps its root LinearLayout plus the child
 * with id deleteLay, typed as a plain View. bind is the only place that child is resolved, and it
 * refuses to build a binding without it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout content_related_task_remove.xml (the delete sheet). */
public final class DeleteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final View deleteLay;

  private DeleteBottomSheetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull View deleteLay) {
    this.rootView = rootView;
    this.deleteLay = deleteLay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_related_task_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteBottomSheetBinding bind(@NonNull View rootView) {
    // findChildViewById searches the descendants of rootView, not rootView itself; a layout
    // without a deleteLay child makes this null.
    View deleteLay = ViewBindings.findChildViewById(rootView, R.id.deleteLay);
    if (deleteLay == null) {
      // The message carries the id's resource name in package:id/name form, which points to the
      // layout that lacks the view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.deleteLay)));
    }
    return new DeleteBottomSheetBinding((android.widget.LinearLayout) rootView, deleteLay);
  }
}
