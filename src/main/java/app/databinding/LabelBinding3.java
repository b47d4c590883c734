/*
 * View binding for a layout whose root is a constraint layout. Inflate builds the view tree,
 * confirms that one required text view exists, and wraps the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding3 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   private LabelBinding3(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static LabelBinding3 inflate(@NonNull LayoutInflater inflater) {
      // A null parent means no layout params come from a container, and the caller must attach the
      // root.
      View root = inflater.inflate(2131558507, null, false);
      // The text view is only checked for presence, it is not kept
      TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365850);
      if (textView == null) {
         String resName = root.getResources().getResourceName(2131365850);
         String missingId = "Missing required view with ID: ";
         String message = missingId.concat(resName);
         // A missing view fails at once with its resource name in the message, so no half-built
         // binding is ever returned.
         throw new NullPointerException(message);
      } else {
         return new LabelBinding3((ConstraintLayout)root);
      }
   }

   @NonNull
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
