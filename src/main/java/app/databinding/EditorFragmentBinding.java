/*
 * Plain view binding for the editor_fragment layout. inflate inflates the layout unattached, looks
 * up each required child by id and passes the views to the private constructor. getRoot returns
 * the root ConstraintLayout. If any lookup returns null, control leaves the labeled block and a
 * NullPointerException naming the missing resource is thrown. So a binding that is returned holds
 * only non-null views.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import io.swit.base.customviews.editor.QuillEditor;

public final class EditorFragmentBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final QuillEditor editor;

  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addContainer;

  @NonNull
  public final Group placesPanel;

  @NonNull
  public final View commentSkeletonLay;

  @NonNull
  public final Group emptyGroup;

  /**
   * Private so that instances come only from inflate, which has already null-checked every view
   * passed in.
   */
  private EditorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull QuillEditor editor, @NonNull Group placesPanel,
      @NonNull FloatingActionButton addButton, @NonNull ConstraintLayout addContainer,
      @NonNull View commentSkeletonLay, @NonNull Group emptyGroup) {
    this.rootView = rootView;
    this.list = list;
    this.editor = editor;
    this.placesPanel = placesPanel;
    this.addButton = addButton;
    this.addContainer = addContainer;
    this.commentSkeletonLay = commentSkeletonLay;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller must attach getRoot to the parent. The root is cast to
    // ConstraintLayout only when the constructor is called, so a different root type throws
    // ClassCastException at that point.
    View rootView = inflater.inflate(R.layout.editor_fragment, parent, false);
    // Set before each lookup, so after a break it still holds the id of the lookup that failed.
    int id;
    // Labeled block used for early exit: every null check breaks out to the error path after it,
    // and only the success path returns from inside.
    missingId: {
      id = R.id.add_button;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.add_button);
      if (list == null) {
        break missingId;
      }

      id = R.id.add_container;
      ConstraintLayout addContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.add_container);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.editor;
      QuillEditor editor = (QuillEditor) ViewBindings.findChildViewById(rootView, R.id.editor);
      if (editor == null) {
        break missingId;
      }

      id = R.id.places_panel;
      Group placesPanel = (Group) ViewBindings.findChildViewById(rootView, R.id.places_panel);
      if (placesPanel == null) {
        break missingId;
      }

      // A missing view here still fails inflation, even though the found view is not passed to the
      // constructor.
      id = R.id.places_title;
      ImageView placesTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.places_title);
      if (placesTitle == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.select_title);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.selected_places;
      FloatingActionButton addButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.selected_places);
      if (addButton == null) {
        break missingId;
      }

      // Kept as a plain View, so this lookup needs no cast.
      id = R.id.commentSkeletonLay;
      View commentSkeletonLay = ViewBindings.findChildViewById(rootView, R.id.commentSkeletonLay);
      if (commentSkeletonLay == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.emptyGroup);
      if (emptyGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new EditorFragmentBinding((ConstraintLayout) rootView, list, editor, placesPanel,
          addButton, addContainer, commentSkeletonLay, emptyGroup);
    }
    // getResourceName turns the stored id into its full resource name. For example, if emptyGroup
    // is absent, id holds R.id.emptyGroup and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
