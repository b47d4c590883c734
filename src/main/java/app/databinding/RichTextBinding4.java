/*
 * Abstract data binding that pairs a ConstraintLayout container with a RichSectionTextView. It
 * carries two bindable values, a RichTextFormatView.RichBlock style and a String of text, that the
 * concrete subclass reads when it binds.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichTextBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RichSectionTextView richTextView;

  @Bindable
  protected RichTextFormatView.RichBlock mRichTextStyle;

  @Bindable
  protected String mRichText;

  protected RichTextBinding4(Object _bindingComponent, View _root,
      ConstraintLayout container, RichSectionTextView richTextView) {
    // Passes zero observable local fields, so ViewDataBinding sets up no field listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.richTextView = richTextView;
  }

  @NonNull
  public static RichTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated unattached; parent only supplies layout params for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_quote, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
