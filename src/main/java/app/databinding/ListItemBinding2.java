/*
 * Plain view binding for the search type sheet. inflate inflates it and optionally adds it to the
 * parent. bind looks up the title, action button and recycler by id, throwing NullPointerException
 * that names the first id it cannot find. Two constructors exist, one taking a Button action and
 * one taking a ConstraintLayout action, and variant records which one ran; bind uses only the
 * Button one. getRoot and getRootLayout return the same root for either variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.swit.R;

public final class ListItemBinding2 implements ViewBinding {
  // Tells which of the two constructors created this binding (0 or 1).
  public final int variant;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as View because it holds a Button in variant 1 and a ConstraintLayout in variant 0;
   * check variant before casting.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Layout with a Button as its action (sheet_search_type, the search type filter sheet).
   */
  public ListItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleView,
      @NonNull Button actionButton, @NonNull RecyclerView listView) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.actionView = actionButton;
    this.recycler = listView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Both branches return the same root, so the result does not depend on variant.
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * Here the list view comes second, while in the Button constructor it comes last.
   */
  public ListItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView listView,
      @NonNull TextView titleView, @NonNull ConstraintLayout actionLayout) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.actionView = actionLayout;
    this.recycler = listView;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards only when asked. parent must
    // not be null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.sheet_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    // The labelled block lets each failed lookup jump past the constructor with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.actionView;
      // Must be a Button in the layout; this constructor stores it as the action view, giving
      // variant 1.
      Button actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      // The cast requires the sheet's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemBinding2((ConstraintLayout) rootView, titleView, actionView, recycler);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
