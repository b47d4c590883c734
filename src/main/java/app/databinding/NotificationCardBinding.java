/*
 * Abstract data binding for the notification list item. It exposes the card's views as public
 * final fields and keeps the bindable composed notification, and the static inflate produces the
 * binding for the item layout. Views are handed in once through the constructor and never
 * reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.ComposedNotification;

public abstract class NotificationCardBinding extends ViewDataBinding {
   @NonNull
   public final TextView actionText;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final View container;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final ConstraintLayout footerLayout;
   @NonNull
   public final ImageView iconView;
   @NonNull
   public final MaterialCardView materialCard;
   /**
    * Nullable, so bound expressions must cope with the notification being absent, as it is before
    * the first value is set.
    */
   @Nullable
   @Bindable
   protected ComposedNotification notification;
   @NonNull
   public final ShimmerFrameLayout shimmerLayout;
   @NonNull
   public final SwitButton switchButton;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView timeText;
   @NonNull
   public final TextView titleText;

   /**
    * Arguments are positional and several share a type (four text views, two constraint layouts),
    * so a caller that swaps two of them still compiles but wires the wrong views.
    */
   protected NotificationCardBinding(Object bindingComponent, View root, View container, TextView titleText, CardView cardView, TextView subtitleText, ConstraintLayout contentLayout, TextView timeText, SwitButton switchButton, ConstraintLayout footerLayout, MaterialCardView materialCard, TextView actionText, ShimmerFrameLayout shimmerLayout, ImageView iconView) {
      // Zero means the base class tracks no observable local fields.
      super(bindingComponent, root, 0);
      this.container = container;
      this.titleText = titleText;
      this.cardView = cardView;
      this.subtitleText = subtitleText;
      this.contentLayout = contentLayout;
      this.timeText = timeText;
      this.switchButton = switchButton;
      this.footerLayout = footerLayout;
      this.materialCard = materialCard;
      this.actionText = actionText;
      this.shimmerLayout = shimmerLayout;
      this.iconView = iconView;
   }

   @NonNull
   public static NotificationCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The result is cast to this abstract type. Passing false leaves attaching to the caller.
      return (NotificationCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
