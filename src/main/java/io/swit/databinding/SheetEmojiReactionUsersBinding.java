/*
 * Binds the emoji reaction users sheet, whose LinearLayout root holds a tab row and a ViewPager2.
 * bind looks up the tabs first and then the pager, throwing with the first missing id. Linking the
 * tabs to the pager's pages is left to the user of the binding.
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

/** View binding of layout sheet_emoji_reaction_users.xml. */
public final class SheetEmojiReactionUsersBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout reactionTabs;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 reactionPager;

  private SheetEmojiReactionUsersBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.tabs.TabLayout reactionTabs, @NonNull androidx.viewpager2.widget.ViewPager2 reactionPager) {
    this.rootView = rootView;
    this.reactionTabs = reactionTabs;
    this.reactionPager = reactionPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetEmojiReactionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetEmojiReactionUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for LayoutParams; the view is added to the
    // parent below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_emoji_reaction_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetEmojiReactionUsersBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.reactionTabs;
      // Each lookup searches the root's descendants only; the root itself is never matched.
      com.google.android.material.tabs.TabLayout reactionTabs = ViewBindings.findChildViewById(rootView, id);
      if (reactionTabs == null) {
        break missingId;
      }
      id = R.id.reactionPager;
      androidx.viewpager2.widget.ViewPager2 reactionPager = ViewBindings.findChildViewById(rootView, id);
      if (reactionPager == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new SheetEmojiReactionUsersBinding((android.widget.LinearLayout) rootView, reactionTabs, reactionPager);
    }
    // Reached only through a break, with id set to the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
