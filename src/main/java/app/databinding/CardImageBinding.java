/*
 * Holds typed references to an image view and the material card around it, with no bindable
 * variables, and builds them by inflating the item_component_image layout through the data binding
 * library.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class
CardImageBinding
 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Passes zero observed local fields to the base class, because this binding watches no
   * observable objects.
   */
  protected CardImageBinding(Object _bindingComponent, View _root, ImageView imageView,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.cardView = cardView;
  }

  /**
   * Passes true, so a non-null root gets the layout as a child during inflation. Adding the view
   * to a parent again would fail because it already has one.
   */
  public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<CardImageBinding>inflateInternal(
        inflater, R.layout.item_component_image, root, true, DataBindingUtil.getDefaultComponent());
  }

}
