/*
 * View binding for a chat row. inflate builds the layout with no parent, checks that three child
 * views exist, and keeps the root and its content ConstraintLayout. If a lookup fails, it throws
 * NullPointerException with the resource name of the missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemBinding7 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ChatItemBinding7(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding7 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params, so the caller
    // must place it.
    View rootView = inflater.inflate(2131558484, null, false);
    // id tracks the view being looked up, for the error message
    int id;
    // The labeled block works as a guard: any failed lookup breaks out to the error path below,
    // and the return is reached only when all three views are found. The date and status views are
    // checked, but only the content layout is stored.
    missingId: {
      id = 2131362879;
      TextView chatDate = ViewBindings.findChildViewById(rootView, id);
      if (chatDate == null) {
        break missingId;
      }

      id = 2131362886;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363600;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ChatItemBinding7((ConstraintLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
