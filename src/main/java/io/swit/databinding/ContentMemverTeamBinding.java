/*
 * Wraps one inflated content_memver_team view tree: a LinearLayout root with nine required
 * descendants, among them a custom search view, a SwitchCompat toggle and a RecyclerView. inflate
 * builds the tree and passes it to bind, which checks the ids in declaration order. It then either
 * constructs the binding or throws, naming the first id it could not find.
 */
package io.swit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout content_memver_team.xml. */
public final class ContentMemverTeamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the tree's root to LinearLayout before storing it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView beckIv;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Typed as the app's own SwitCustomSearchView, so a view of another class under this id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final io.swit.base.customviews.SwitCustomSearchView searchView;

  /**
   * companyTitleLay, switchLay and emptyView are held as plain View, so the layout may use any
   * view class for them without breaking bind.
   */
  @NonNull
  public final android.view.View companyTitleLay;

  @NonNull
  public final android.view.View switchLay;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat toggle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView teamRecycler;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.TextView subtitle;

  /**
   * Private; bind calls it only once all nine lookups have returned non-null views.
   */
  private ContentMemverTeamBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView beckIv, @NonNull android.widget.TextView title, @NonNull io.swit.base.customviews.SwitCustomSearchView searchView, @NonNull android.view.View companyTitleLay, @NonNull android.view.View switchLay, @NonNull androidx.appcompat.widget.SwitchCompat toggle, @NonNull androidx.recyclerview.widget.RecyclerView teamRecycler, @NonNull android.view.View emptyView, @NonNull android.widget.TextView subtitle) {
    this.rootView = rootView;
    this.beckIv = beckIv;
    this.title = title;
    this.searchView = searchView;
    this.companyTitleLay = companyTitleLay;
    this.switchLay = switchLay;
    this.toggle = toggle;
    this.teamRecycler = teamRecycler;
    this.emptyView = emptyView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMemverTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMemverTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; a requested
    // attach is done by addView right after.
    View root = inflater.inflate(R.layout.content_memver_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMemverTeamBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the failing id,
    // skipping the return; reaching the return means all nine views exist. If only subtitle is
    // absent, the first eight checks pass and the message names subtitle.
    missingId: {
      id = R.id.beckIv;
      android.widget.ImageView beckIv = ViewBindings.findChildViewById(rootView, id);
      if (beckIv == null) {
        break missingId;
      }
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.searchView;
      io.swit.base.customviews.SwitCustomSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.companyTitleLay;
      android.view.View companyTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleLay == null) {
        break missingId;
      }
      id = R.id.switchLay;
      android.view.View switchLay = ViewBindings.findChildViewById(rootView, id);
      if (switchLay == null) {
        break missingId;
      }
      id = R.id.toggle;
      androidx.appcompat.widget.SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }
      id = R.id.teamRecycler;
      androidx.recyclerview.widget.RecyclerView teamRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teamRecycler == null) {
        break missingId;
      }
      id = R.id.emptyView;
      android.view.View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      // The root cast assumes a LinearLayout at the top of the layout; any other class ends in
      // ClassCastException.
      return new ContentMemverTeamBinding((android.widget.LinearLayout) rootView, beckIv, title, searchView, companyTitleLay, switchLay, toggle, teamRecycler, emptyView, subtitle);
    }
    // Converts the failing numeric id into its resource name, used only for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
