/*
 * Declares a data-binding holder exposing one SlidingUpPanelLayout, with no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class SlidingPanelBinding extends ViewDataBinding {
  public final SlidingUpPanelLayout panel;

  /**
   * Registers no observable local fields (0).
   */
  protected SlidingPanelBinding(Object _bindingComponent, View _root, SlidingUpPanelLayout panel) {
    super(_bindingComponent, _root, 0);
    this.panel = panel;
  }
}
