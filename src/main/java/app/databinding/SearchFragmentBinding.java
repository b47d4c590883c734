/*
 * View binding for a search screen. inflate builds the layout and looks up each required child by
 * id. It either returns a binding holding those children or throws an exception naming the first
 * missing view. The root must be a ConstraintLayout, because it is cast to one on success.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleView;

  public final Group groupView;

  public final ImageView imageView;

  public final RecyclerView recSearchItem;

  public final SwitCustomSearchView chSearchView;

  private SearchFragmentBinding(ConstraintLayout rootView,
      TextView titleView,
      Group groupView,
      ImageView imageView,
      RecyclerView recSearchItem,
      SwitCustomSearchView chSearchView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.groupView = groupView;
    this.imageView = imageView;
    this.recSearchItem = recSearchItem;
    this.chSearchView = chSearchView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. It is added to parent afterwards only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its id before searching. Breaking out of the labeled block therefore
    // leaves id set to the first view that was not found.
    missingId: {
      id = 2131363092;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363099;
      Group groupView = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (groupView == null) {
        break missingId;
      }

      id = 2131363102;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364764;
      RecyclerView recSearchItem = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (recSearchItem == null) {
        break missingId;
      }

      id = 2131365020;
      SwitCustomSearchView chSearchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (chSearchView == null) {
        break missingId;
      }

      // required view that is not kept as a field
      id = 2131365669;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      return new SearchFragmentBinding((ConstraintLayout) root, titleView,
          groupView, imageView, recSearchItem, chSearchView);
    }
    // The id is turned into its resource name for the exception message. The views are checked in
    // order, so only the first missing one is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
