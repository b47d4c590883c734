/*
 * Binds a user to a header with a name text and a round avatar. setVariable with id 8 stores the
 * user and sets bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings
 * copies and clears the flags under the lock, then writes the name and hands the user to the
 * profile adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class UserHeaderBinding extends UserProfileBinding14 {
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private long dirtyFlags;

   static {
      // One view found by id fills slot 3 of the four-slot array and is not kept.
      viewIdMap.put(2131364706, 3);
   }

   public UserHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
   }

   private UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is the name text and slot 1 the avatar. The super call assigns both before their
      // tags are cleared.
      super(bindingComponent, root, (TextView)bindings[2], (RoundProfileView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.name.setTag((Object)null);
      this.avatar.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      User user = this.mUser;
      String userName = null;
      // A null user leaves the name null, so the text view is cleared while the avatar adapter
      // still receives null.
      if ((dirtyFlags & 3L) != 0L && user != null) {
         userName = user.getUserName();
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.name, userName);
         ProfileBindingAdaptersKt.bindUser(this.avatar, user);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Any other variable id returns false.
      if (8 == variableId) {
         this.mUser = (User)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(8);
         super.requestRebind();
      } else {
         handled = false;
      }

      return handled;
   }
}
