/*
 * View binding for a layout with a recycler view, an empty text and a search view. Inflate builds
 * the layout and may attach it, then looks up four required children in a fixed order. It builds
 * the binding only if all four are present, and otherwise throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchListBinding5 implements ViewBinding {
   @NonNull
   public final TextView emptyText;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final SwitCustomSearchView searchView;

   private SearchListBinding5(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText, @NonNull SwitCustomSearchView searchView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
      this.searchView = searchView;
   }

   @NonNull
   public static SearchListBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false and then adding the root by hand keeps the parent's layout
      // params while leaving the choice to the caller. A null parent with attachToParent true
      // fails at addView.
      View root = inflater.inflate(2131559426, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Tracks the id of the first required view that is missing
      int missingViewId = 2131362293;
      RecyclerView recyclerView = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362293);
      if (recyclerView != null) {
         // Each id is moved forward just before its lookup, so on failure the variable names the
         // view that was null. Example: if the recycler and empty text are found but the search
         // view is null, the variable is left at the search view's id.
         missingViewId = 2131364418;
         TextView emptyText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364418);
         if (emptyText != null) {
            missingViewId = 2131365020;
            SwitCustomSearchView searchView = (SwitCustomSearchView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365020);
            if (searchView != null) {
               missingViewId = 2131365669;
               // The fourth view only gates construction and is not stored.
               TextView titleView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365669);
               if (titleView != null) {
                  return new SearchListBinding5((LinearLayout)root, recyclerView, emptyText, searchView);
               }
            }
         }
      }

      String resName = root.getResources().getResourceName(missingViewId);
      String missingId = "Missing required view with ID: ";
      String message = missingId.concat(resName);
      throw new NullPointerException(message);
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
