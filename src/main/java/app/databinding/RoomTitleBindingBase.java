/*
 * Abstract data binding for a row showing a DmRoom, with public fields for the root layout, the
 * name text and the round profile avatar, plus a bindable room. Inflate returns the binding built
 * for the layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.DmRoom;

public abstract class RoomTitleBindingBase extends ViewDataBinding {
   @NonNull
   public final RoundProfileView avatarView;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final ConstraintLayout rootLayout;
   @Nullable
   @Bindable
   protected DmRoom room;

   /**
    * Views are assigned in constructor order: root layout, name text, then avatar. Callers must
    * pass them in that order.
    */
   protected RoomTitleBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView nameText, RoundProfileView avatarView) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.nameText = nameText;
      this.avatarView = avatarView;
   }

   @NonNull
   public static RoomTitleBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
      // Inflated unattached, so the parent only provides layout params.
      return (RoomTitleBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_radio_valvidex, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
