package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the idea skeleton (Impl ViewIdeaSkeletonBinding); layout view_idea_skeleton: four included
 * comment skeletons inside rootLayout and one included idea skeleton.
 */
public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final EmptyBaseBinding headerView;

  @NonNull
  public final EmptyBaseBinding bodyView;

  @NonNull
  public final EmptyBaseBinding footerView;

  @NonNull
  public final EmptyBaseBinding actionView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleBinding3 toolbarView;

  protected HeaderBinding2(Object _bindingComponent, View _root, EmptyBaseBinding headerView,
      EmptyBaseBinding bodyView, EmptyBaseBinding footerView, EmptyBaseBinding actionView,
      ConstraintLayout rootLayout, SimpleBinding3 toolbarView) {
    // Five observed fields: the five included bindings.
    super(_bindingComponent, _root, 5);
    this.headerView = headerView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.rootLayout = rootLayout;
    this.toolbarView = toolbarView;
  }
}
