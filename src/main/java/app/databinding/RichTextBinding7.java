/*
 * Data binding for a layout rooted in a scroll view that binds nothing itself. executeBindings
 * only clears the flags, and setVariable accepts two variable ids without keeping the values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.markdown.RichTextFormatView;

public final class RichTextBinding7 extends ScrollViewBinding {
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;

   static {
      viewIdMap = new SparseIntArray();
      // Two views found by id fill slots 1 and 2 of the three-slot array. Only slot 0, the scroll
      // view, is passed on.
      viewIdMap.put(2131363440, 1);
      viewIdMap.put(2131365693, 2);
   }

   public RichTextBinding7(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
   }

   private RichTextBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ScrollView)bindings[0]);
      this.dirtyFlags = -1L;
      this.scrollView.setTag((Object)null);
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
         // Bit 4 marks a full invalidation. Since executeBindings applies nothing, it only makes
         // hasPendingBindings true until the next pass.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Values are only type-checked here, nothing is bound from them
      if (9 == variableId) {
         // A value of the wrong type throws ClassCastException here, so callers must pass a String
         // for id 9 and a RichBlock for id 8.
         String text = (String)variable;
      } else if (8 == variableId) {
         RichTextFormatView.RichBlock block = (RichTextFormatView.RichBlock)variable;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
