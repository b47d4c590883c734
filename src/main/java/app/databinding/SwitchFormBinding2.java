/*
 * Data binding for a form with a switch. It maps ten views, hands six of them to the superclass
 * and binds no values: executeBindings only clears the flags and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

public final class SwitchFormBinding2 extends SwitchFormBinding {
   @NonNull
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;

   static {
      viewIdMap = new SparseIntArray();
      // Nine views found by id fill slots 1 to 9, and slot 0 is the root layout.
      viewIdMap.put(2131363386, 1);
      viewIdMap.put(2131363178, 2);
      viewIdMap.put(2131363180, 3);
      viewIdMap.put(2131363179, 4);
      viewIdMap.put(2131363199, 5);
      viewIdMap.put(2131364112, 6);
      viewIdMap.put(2131364103, 7);
      viewIdMap.put(2131365128, 8);
      viewIdMap.put(2131365130, 9);
   }

   public SwitchFormBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
   }

   private SwitchFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 2, 4, 1, 7, 8 and 9 are passed positionally in that order. Slots 3, 5 and 6 are
      // mapped but not kept.
      super(bindingComponent, root, (ConstraintLayout)bindings[2], (SwitchCompat)bindings[4], (ConstraintLayout)bindings[1], (TextInputEditText)bindings[7], (ConstraintLayout)bindings[8], (TextView)bindings[9]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         // Bit 1 is the only flag. It stays set until the next executeBindings, so
         // hasPendingBindings reports true in between.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every variable id without storing anything.
      return true;
   }
}
