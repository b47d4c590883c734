/*
 * Abstract data binding for the file member select item, holding a bindable user plus the name
 * text and profile views. Inflate returns the binding built for that layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserItemBinding5 extends ViewDataBinding {
   @Bindable
   protected User user;
   @NonNull
   public final TextView nameView;
   @NonNull
   public final RoundProfileView profileView;

   protected UserItemBinding5(Object bindingComponent, View root, TextView view, RoundProfileView profileView) {
      super(bindingComponent, root, 0);
      this.nameView = view;
      this.profileView = profileView;
   }

   @NonNull
   public static UserItemBinding5 inflate(LayoutInflater inflater, ViewGroup parent) {
      // Inflated unattached, so the parent only supplies layout params. The cast relies on that
      // layout's binding being of this type.
      return (UserItemBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.item_file_member_select, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
