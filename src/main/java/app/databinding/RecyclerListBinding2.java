/*
 * Binds a vertical list layout whose LinearLayout root holds a RecyclerView, an empty-state icon
 * and an empty-state text. inflate checks that all three child views are present and fails with
 * the missing view's resource name. Only the list is kept on the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView list;

  private RecyclerListBinding2(LinearLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout parameters until a caller attaches it.
    View rootView = inflater.inflate(2131558515, null, false);
    int id;
    // Each lookup stores its id before searching; breaking out of the labelled block leaves id set
    // to the view that was not found.
    missingId: {
      id = 2131365715;
      // The empty icon and empty text are looked up only to confirm the layout contains them.
      ImageView emptyIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = 2131365717;
      TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131366146;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type would fail here with
      // ClassCastException.
      return new RecyclerListBinding2((LinearLayout) rootView, list);
    }
    // Turns the recorded id into its resource name so the exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
