/*
 * Binds a project status color option. The card is handed to the status color adapter with the
 * status, and a preview image is shown only when the status is checked. Setting variable id 8
 * marks bit 1, invalidateAll marks bit 2, and executeBindings applies both views whenever either
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.sydabex.StatusColorBindingAdapter;
import io.swit.base.database.model.ProjectStatusColor;

public final class ProjectStatusBinding extends ProjectStatusColorBinding2 {
   private long dirtyFlags;

   public ProjectStatusBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
   }

   private ProjectStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 is the preview image and slot 1 the card, passed in that order. Slot 0 is the root
      // layout and is not kept.
      super(bindingComponent, root, (ImageView)bindings[2], (MaterialCardView)bindings[1]);
      this.dirtyFlags = -1L;
      this.colorPreview.setTag((Object)null);
      this.card.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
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

      ProjectStatusColor projectStatus = this.mProjectStatus;
      // The defaults give a hidden preview: a null status leaves the check false, so the preview
      // goes GONE.
      boolean projectStatusCheck = false;
      int colorPreviewVisibility = 0;
      if ((dirtyFlags & 3L) != 0L) {
         if (projectStatus != null) {
            projectStatusCheck = projectStatus.isCheck();
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (projectStatusCheck) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         // Example: a status whose isCheck is true keeps the visibility at 0, which is VISIBLE. A
         // false check or a null status sets GONE.
         if (!projectStatusCheck) {
            colorPreviewVisibility = View.GONE;
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         this.colorPreview.setVisibility(colorPreviewVisibility);
         // The status is passed as is, so the adapter also receives null when no status is set.
         StatusColorBindingAdapter.bindStatusColor(this.card, projectStatus);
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
      // Any id other than 8 returns false and stores nothing.
      if (8 == variableId) {
         this.mProjectStatus = (ProjectStatusColor)variable;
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
