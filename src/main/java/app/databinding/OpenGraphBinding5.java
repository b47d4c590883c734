/*
 * Binds an open graph link preview: the root layout gets the link, the thumbnail an image, one
 * text view the owner and another the title. setVariable stores the value and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings, run on rebind, copies and clears the flags under the
 * lock, then reads the value and updates all four views when either bit is set. A view whose text
 * is empty is hidden.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.ChatBindingAdapter;
import io.swit.base.database.model.OpenGraph;

public final class OpenGraphBinding5 extends OpenGraphBinding4 {
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private long dirtyFlags;
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   private final ImageView thumbnail;

   static {
      // Two extra views found by id fill slots 4 and 5 of the six-slot array. They are not kept in
      // fields.
      viewIdMap.put(2131364503, 4);
      viewIdMap.put(2131364500, 5);
   }

   public OpenGraphBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
   }

   private OpenGraphBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.thumbnail = (ImageView)bindings[3];
      this.thumbnail.setTag((Object)null);
      // The text views are reached through superclass fields, so the super call must run before
      // their tags are cleared.
      this.titleText.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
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

      OpenGraph openGraph = this.mOpenGraph;
      int descriptionVisibility = 0;
      int titleVisibility = 0;
      String titleText = null;
      String appLink = null;
      String title = null;
      String type = null;
      String photoImg = null;
      String url = null;
      // Values are read only when bit 1 or bit 2 is set. Otherwise all locals stay null and the
      // views keep their old state, because the apply step below checks the same mask.
      if ((dirtyFlags & 3L) != 0L) {
         if (openGraph != null) {
            appLink = openGraph.getAppLink();
            titleText = openGraph.getOwner();
            title = openGraph.getTitle();
            type = openGraph.getType();
            photoImg = openGraph.getImgUrl();
            url = openGraph.getUrl();
         }

         // TextUtils.isEmpty is true for null and for zero length, so a null open graph hides both
         // text views.
         boolean titleIsEmpty = TextUtils.isEmpty(titleText);
         boolean descriptionIsEmpty = TextUtils.isEmpty(title);
         if ((dirtyFlags & 3L) != 0L) {
            if (titleIsEmpty) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (descriptionIsEmpty) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         // Example: an empty owner and the title "Docs" give a title view that is GONE and a
         // description view that is VISIBLE and shows "Docs". Both visibilities start at 0, which
         // is View.VISIBLE.
         if (titleIsEmpty) {
            titleVisibility = View.GONE;
         }

         if (descriptionIsEmpty) {
            descriptionVisibility = View.GONE;
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
         // The raw url, type and app link go to the chat adapter together, even when they are
         // null.
         ChatBindingAdapter.bindUrl(this.rootLayout, url, type, appLink);
         ChatBindingAdapter.loadImage(this.thumbnail, photoImg);
         TextViewBindingAdapter.setText(this.titleText, titleText);
         this.titleText.setVisibility(titleVisibility);
         TextViewBindingAdapter.setText(this.descriptionText, title);
         this.descriptionText.setVisibility(descriptionVisibility);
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
      // Only variable id 8 is stored, after which observers are notified and a rebind is
      // scheduled. Any other id returns false.
      if (8 == variableId) {
         this.mOpenGraph = (OpenGraph)variable;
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
