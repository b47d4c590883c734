/*
 * Holds the five views of a status bar layout for its generated subclass, which maps them and
 * passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of StatusBarBinding, a status-bar layout with no variables: its five views with ids (fields
 * named after the ids StatusBarBinding maps).
 */
public abstract class PlaceholderBase extends ViewDataBinding {
  public final TextView twoTextTextView4;
  public final ImageView statusBarImageView;
  public final TextView statusBarTextView;
  public final ConstraintLayout statusBarConstraintLayout;
  public final TextView twoTextTextView3;

  protected PlaceholderBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView twoTextTextView4, ImageView statusBarImageView, TextView statusBarTextView,
      ConstraintLayout statusBarConstraintLayout, TextView twoTextTextView3) {
    // Unlike the other bases here, the local field count comes from the subclass rather than being
    // fixed at 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.twoTextTextView4 = twoTextTextView4;
    this.statusBarImageView = statusBarImageView;
    this.statusBarTextView = statusBarTextView;
    this.statusBarConstraintLayout = statusBarConstraintLayout;
    this.twoTextTextView3 = twoTextTextView3;
  }
}
