/*
 * Binds a shimmer skeleton whose inner layout includes the same skeleton item four times, and
 * passes each lifecycle call on to those four child bindings. The flag word keeps one bit per
 * child (1, 2, 4, 8) plus 16 for a full invalidation. Child change callbacks set the bits, and
 * executeBindings clears them and then runs each child's pending work. Nothing of its own is
 * bound.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CommentSkeletonBinding extends QuadButtonBinding {
   private static final IncludedLayouts includedLayouts;
   private long dirtyFlags;

   static {
      // Six slots: 0 is the shimmer root, 1 the constraint layout, and 2 to 5 the four includes
      // inside slot 1. The index and layout arrays must stay the same length and in step.
      includedLayouts = new IncludedLayouts(6);
      includedLayouts.setIncludes(1, new String[]{"item_comment_skeleton", "item_comment_skeleton", "item_comment_skeleton", "item_comment_skeleton"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.item_comment_skeleton, R.layout.item_comment_skeleton, R.layout.item_comment_skeleton, R.layout.item_comment_skeleton});
   }

   public CommentSkeletonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, null));
   }

   private CommentSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (EmptyBaseBinding)bindings[2], (EmptyBaseBinding)bindings[3], (EmptyBaseBinding)bindings[4], (EmptyBaseBinding)bindings[5]);
      this.dirtyFlags = -1L;
      // Marking each child as contained routes a child's rebind request through this binding. It
      // must follow the super call that assigns the four child fields.
      this.setContainedBinding(this.first);
      this.setContainedBinding(this.second);
      this.setContainedBinding(this.third);
      this.setContainedBinding(this.fourth);
      ((ShimmerFrameLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.first);
      executeBindingsOn(this.second);
      executeBindingsOn(this.third);
      executeBindingsOn(this.fourth);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // A child can hold pending work even when this binding's own flags are clear, so each child
      // is asked in turn and the first true wins.
      if (this.first.hasPendingBindings()) {
         return true;
      }
      if (this.second.hasPendingBindings()) {
         return true;
      }
      if (this.third.hasPendingBindings()) {
         return true;
      }
      if (this.fourth.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16 lies outside the per-child bits. The children are reset before the single rebind
         // request.
         this.dirtyFlags = 16L;
      }

      this.first.invalidateAll();
      this.second.invalidateAll();
      this.third.invalidateAll();
      this.fourth.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids 0 to 3 map to the four children in order. Any other id returns false, so no
      // rebind follows.
      switch(localFieldId) {
      case 0:
         return this.onChangeFirst((EmptyBaseBinding)object, fieldId);
      case 1:
         return this.onChangeSecond((EmptyBaseBinding)object, fieldId);
      case 2:
         return this.onChangeThird((EmptyBaseBinding)object, fieldId);
      case 3:
         return this.onChangeFourth((EmptyBaseBinding)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeFirst(EmptyBaseBinding binding, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeSecond(EmptyBaseBinding binding, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   private boolean onChangeThird(EmptyBaseBinding binding, int fieldId) {
      // Example: with flags at 0, field id 0 sets them to 4, so hasPendingBindings is true until
      // the next executeBindings. Other field ids return false and leave the flags alone.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      }
   }

   private boolean onChangeFourth(EmptyBaseBinding binding, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      }
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.first.setLifecycleOwner(lifecycleOwner);
      this.second.setLifecycleOwner(lifecycleOwner);
      this.third.setLifecycleOwner(lifecycleOwner);
      this.fourth.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as handled and stores nothing.
      return true;
   }
}
