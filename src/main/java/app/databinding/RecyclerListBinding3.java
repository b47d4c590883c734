/*
 * Plain view binding for a layout whose root is itself a RecyclerView, exposed both as the root
 * and as recyclerView.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class RecyclerListBinding3 implements ViewBinding {
  private final RecyclerView root;

  public final RecyclerView recyclerView;

  private RecyclerListBinding3(RecyclerView root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.recycler_list_3, parent, false);
    // Fails with the message "rootView" if inflation returns null.
    Objects.requireNonNull(root, "rootView");
    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) root;

    // The same view fills both fields, so getRoot and recyclerView return one object.
    return new RecyclerListBinding3(recyclerView, recyclerView);
  }
}
