/*
 * Declares the data-binding holder for a link-preview item. It shows a title and a description
 * taken from a bindable OpenGraph value, and inflate builds it unattached.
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

import io.swit.base.database.model.OpenGraph;

public abstract class OpenGraphBinding4 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Binding code reads this preview when filling titleText and descriptionText.
   */
  @Bindable
  protected OpenGraph mOpenGraph;

  protected OpenGraphBinding4(Object _bindingComponent, View _root, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Inflates the preview layout using root only for layout parameters.
   */
  public static OpenGraphBinding4 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<OpenGraphBinding4>inflateInternal(inflater, R.layout.item_chat_content_og_youtube, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
