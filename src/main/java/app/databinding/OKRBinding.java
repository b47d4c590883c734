/*
 * Abstract data binding that exposes ten views (title, subtitle, progress, value, target and unit
 * texts, an owner avatar, a graph view and start and end texts) and a bindable OKRComponent. Its
 * setter is abstract, so the concrete subclass must implement it.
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

import io.swit.base.customviews.OKRGraphView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.OKRComponent;

public abstract class OKRBinding extends ViewDataBinding {
  @Bindable
  protected OKRComponent okrComponent;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView progressText;

  public final TextView valueText;

  public final TextView targetText;

  public final TextView unitText;

  public final RoundProfileView ownerAvatar;

  public final OKRGraphView graphView;

  public final TextView startText;

  public final TextView endText;

  protected OKRBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, TextView progressText, TextView valueText, TextView targetText,
      TextView unitText, RoundProfileView ownerAvatar, OKRGraphView graphView, TextView startText,
      TextView endText) {
    // The views are final and are assigned once here from what the subclass found in the inflated
    // layout.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressText = progressText;
    this.valueText = valueText;
    this.targetText = targetText;
    this.unitText = unitText;
    this.ownerAvatar = ownerAvatar;
    this.graphView = graphView;
    this.startText = startText;
    this.endText = endText;
  }

  /**
   * Returns the subclass the data-binding framework creates for this layout, not attached to root.
   */
  public static OKRBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<OKRBinding>inflateInternal(inflater, R.layout.item_chat_content_okr_review, root, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared abstract, so each concrete subclass decides how a new okrComponent is stored and when
   * the views rebind.
   */
  public abstract void setOkrComponent(OKRComponent okrComponent);
}
