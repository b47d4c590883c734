/*
 * Wraps a project list layout. inflate inflates it and can optionally attach it, then checks that
 * seven child views exist by id. It keeps the root, an icon, a button, a RecyclerView and a title.
 * The rest are only checked for presence, and a missing one throws with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProjectListBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView icon;

  public final Button button;

  public final RecyclerView list;

  public final TextView title;

  private ProjectListBinding2(ConstraintLayout root, ImageView icon, Button button,
      RecyclerView list, TextView title) {
    this.root = root;
    this.icon = icon;
    this.button = button;
    this.list = list;
    this.title = title;
  }

  /**
   * Returns the same object as getRoot(), but typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws.
   */
  public static ProjectListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131559424, parent, false);
    // The root is added before the child checks. If a child is missing, the exception is thrown
    // with root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = 2131362220;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362319;
      Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      // The row layout, the guideline and the round text view must exist but are not kept.
      id = 2131363244;
      ConstraintLayout rowLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = 2131363364;
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131364950;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (list == null) {
        break missingId;
      }

      id = 2131365669;
      TextView roundTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = 2131365800;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new ProjectListBinding2((ConstraintLayout) root, icon, button, list, title);
    }
    // The message names the first missing view by its resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
