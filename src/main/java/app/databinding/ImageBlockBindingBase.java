/*
 * Declares the base for the ideas list skeleton: two ConstraintLayout headers and three included
 * SimpleBinding3 skeletons, all final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ideas list skeleton (Impl ViewIdeasSkeletonBinding); layout view_ideas_skeleton: two
 * header views and three included idea skeletons.
 */
public abstract class ImageBlockBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout projectCompleteStatusHeader;

  @NonNull
  public final ConstraintLayout projectCompleteStatusHeaderDivide;

  /**
   * Included layouts are held as their own bindings, so their views are reached through these
   * fields.
   */
  @NonNull
  public final SimpleBinding3 skeletonOne;

  @NonNull
  public final SimpleBinding3 skeletonTwo;

  @NonNull
  public final SimpleBinding3 skeletonThree;

  /**
   * Unlike bases that pass a fixed zero, the local field count comes from the caller, so the
   * concrete binding decides how many observed slots it needs.
   */
  protected ImageBlockBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout projectCompleteStatusHeader, ConstraintLayout projectCompleteStatusHeaderDivide,
      SimpleBinding3 skeletonOne, SimpleBinding3 skeletonTwo, SimpleBinding3 skeletonThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectCompleteStatusHeader = projectCompleteStatusHeader;
    this.projectCompleteStatusHeaderDivide = projectCompleteStatusHeaderDivide;
    this.skeletonOne = skeletonOne;
    this.skeletonTwo = skeletonTwo;
    this.skeletonThree = skeletonThree;
  }
}
