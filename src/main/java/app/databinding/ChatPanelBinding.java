/*
 * Wraps the inflated chat_panel layout, keeping only its LinearLayout root; no child views are
 * bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.swit.R;

/** View binding of layout chat_panel.xml (the mention history page; views are read by id). */
public final class ChatPanelBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ChatPanelBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams; addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPanelBinding bind(@NonNull View rootView) {
    // bind only casts: a root that is not a LinearLayout throws ClassCastException, and no ids are
    // checked.
    return new ChatPanelBinding((android.widget.LinearLayout) rootView);
  }
}
