package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding built from one of two layouts; variant records which constructor ran.
 */
public final class ListItemBinding2 implements ViewBinding {
  // Tells which of the two constructors created this binding (0 or 1).
  public final int variant;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View actionView;

  @NonNull
  public final TextView titleView;

  /**
   * Layout with a Button as its action; the list view argument is accepted but not stored.
   */
  public ListItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleView,
      @NonNull Button actionButton, @NonNull RecyclerView listView) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.actionView = actionButton;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Both branches return the same field, so variant does not change the result.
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
   * Layout whose action is a ConstraintLayout; variant 0 marks this constructor.
   */
  public ListItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView listView,
      @NonNull TextView titleView, @NonNull ConstraintLayout actionLayout) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.actionView = actionLayout;
  }
}
