/*
 * Holds the shortcode text, image and card views of the item_reaction layout together with a
 * bindable Emoji value for the row; inflate creates it detached from its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.Emoji;

public abstract class EmojiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView shortcodeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @Bindable
  protected Emoji emoji;

  /**
   * Passes zero local fields, so the base observes no objects for change callbacks; the views are
   * taken as already found in the inflated layout.
   */
  protected EmojiItemBinding(Object _bindingComponent, View _root,
      TextView shortcodeView, ImageView imageView, MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.shortcodeView = shortcodeView;
    this.imageView = imageView;
    this.cardView = cardView;
  }

  /**
   * Inflates item_reaction without attaching it to root, which only supplies layout parameters,
   * using the default binding component.
   */
  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<EmojiItemBinding>inflateInternal(inflater, R.layout.item_reaction, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
