/*
 * Declares a data-binding holder for a single label backed by a bindable pair of strings. inflate
 * creates it unattached from its layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

public abstract class PairLabelBinding extends ViewDataBinding {
  public final TextView label;

  /**
   * A pair of two strings. Which part reaches label is decided by the binding code that reads it.
   */
  @Bindable
  protected Pair<String, String> mPair;

  protected PairLabelBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  /**
   * Inflates without attaching the view to root.
   */
  public static PairLabelBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<PairLabelBinding>inflateInternal(inflater, R.layout.pair_label, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
