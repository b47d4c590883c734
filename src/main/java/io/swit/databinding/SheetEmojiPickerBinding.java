/*
 * Wraps the emoji picker sheet: a search field, a list and an empty-state text under a
 * LinearLayout root. bind resolves the three in order and builds the binding only when all are
 * present; otherwise it throws, naming the first absent id. Filtering, the list's adapter and
 * toggling the empty text are done by the code that uses it.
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

/** View binding of layout sheet_emoji_picker.xml. */
public final class SheetEmojiPickerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText emojiSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView membersList;

  @NonNull
  public final android.widget.TextView emojiEmpty;

  private SheetEmojiPickerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText emojiSearch, @NonNull androidx.recyclerview.widget.RecyclerView membersList, @NonNull android.widget.TextView emojiEmpty) {
    this.rootView = rootView;
    this.emojiSearch = emojiSearch;
    this.membersList = membersList;
    this.emojiEmpty = emojiEmpty;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetEmojiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetEmojiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_emoji_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetEmojiPickerBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.emojiSearch;
      // The lookup's result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      android.widget.EditText emojiSearch = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearch == null) {
        break missingId;
      }
      id = R.id.membersList;
      androidx.recyclerview.widget.RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }
      id = R.id.emojiEmpty;
      android.widget.TextView emojiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (emojiEmpty == null) {
        break missingId;
      }
      // Only reached when all three lookups returned views.
      return new SheetEmojiPickerBinding((android.widget.LinearLayout) rootView, emojiSearch, membersList, emojiEmpty);
    }
    // The resource name comes from the root's own Resources, for the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
