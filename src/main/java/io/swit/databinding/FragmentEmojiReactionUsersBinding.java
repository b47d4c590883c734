/*
 * Wraps fragment_emoji_reaction_users, whose whole tree is a single RecyclerView, so the binding
 * holds only that root and has no child views to look up.
 */
package io.swit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout fragment_emoji_reaction_users.xml. */
public final class FragmentEmojiReactionUsersBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  private FragmentEmojiReactionUsersBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiReactionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the RecyclerView gets no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiReactionUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji_reaction_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiReactionUsersBinding bind(@NonNull View rootView) {
    // No id checks are needed because bind only casts; a root that is not a RecyclerView throws
    // ClassCastException instead of a missing-view NullPointerException.
    return new FragmentEmojiReactionUsersBinding((androidx.recyclerview.widget.RecyclerView) rootView);
  }
}
