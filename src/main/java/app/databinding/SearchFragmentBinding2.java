/*
 * View binding for a ConstraintLayout-rooted layout holding a title, an inner container, an icon,
 * a custom search view and a RecyclerView. inflate builds the tree, optionally attaches it, then
 * looks up six children by id in a fixed order. The first absent child stops the lookups and
 * raises an exception naming its resource; otherwise the found views go to the private
 * constructor.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchFragmentBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SwitCustomSearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchFragmentBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconView,
      @NonNull SwitCustomSearchView searchView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.container = container;
    this.iconView = iconView;
    this.searchView = searchView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets its layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(2131558491, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException. Because attaching comes first, a later missing view throws with the
      // root already added.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131363092;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363099;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363101;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131365020;
      SwitCustomSearchView searchView = (SwitCustomSearchView) ViewBindings.findChildViewById(root, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131365669;
      // This view must be present for inflate to succeed, but it is not passed to the constructor
      // or kept in a field.
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131366134;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchFragmentBinding2((ConstraintLayout) root, titleView, container, iconView, searchView, recyclerView);
    }
    // id still holds the id whose lookup failed, because each assignment comes before its lookup
    // and the break leaves the block right after.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
