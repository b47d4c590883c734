/*
 * View binding for a search screen layout with a FrameLayout root. inflate inflates the layout
 * unattached, optionally adds it to the parent, and then looks up thirteen child views by id in
 * order. Nine of them are kept as fields; the other four are only checked for presence. The first
 * missing view breaks out of the labeled block, and the method throws a NullPointerException
 * naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.SwitCustomSearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchLayoutBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final SwitCustomSearchView searchView;

  @NonNull
  public final ConstraintLayout filterPanel;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final RecyclerView resultList;

  private SearchLayoutBinding3(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout header, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ConstraintLayout toolbar, @NonNull SwitCustomSearchView searchView,
      @NonNull ConstraintLayout filterPanel, @NonNull SwitchCompat toggle,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.icon = icon;
    this.header = header;
    this.title = title;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.searchView = searchView;
    this.filterPanel = filterPanel;
    this.toggle = toggle;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand attaches the view before the lookups. The lookups
    // search only rootView's own subtree, so attaching does not change what they find.
    View rootView = inflater.inflate(2131558481, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      // If a later lookup fails, the view stays added to parent when the exception is thrown.
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Each id is stored before its lookup, so after a break it still identifies the view that
    // failed.
    missingId: {
      id = 2131362237;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362677;
      ConstraintLayout header = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362678;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363121;
      // toggleRight must be present but is not kept in the binding.
      ImageView toggleRight = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toggleRight == null) {
        break missingId;
      }

      id = 2131363123;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363124;
      ConstraintLayout toolbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364979;
      // customFieldLayout is a presence check only and has no field.
      ConstraintLayout customFieldLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (customFieldLayout == null) {
        break missingId;
      }

      id = 2131365107;
      SwitCustomSearchView searchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131365475;
      ConstraintLayout filterPanel = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filterPanel == null) {
        break missingId;
      }

      id = 2131365476;
      SwitchCompat toggle = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = 2131365589;
      RecyclerView resultList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = 2131365670;
      // subLayout is looked up as a plain View and, like subTitle below, only has to exist.
      View subLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = 2131365688;
      ConstraintLayout subTitle = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new SearchLayoutBinding3((FrameLayout) rootView, icon, header, title, subtitle,
          toolbar, searchView, filterPanel, toggle, resultList);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
