/*
 * Inflates a form layout whose root is a ScrollView and collects its child views into final
 * fields. inflate looks up each required child by id, in a fixed order, inside a labelled block.
 * The first missing child breaks out, and the code after the block turns that id into its resource
 * name and throws. Only when every lookup succeeds is the private constructor called, so a built
 * instance never holds a null view. The root is never attached to parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.customviews.component.SwitEditHelperText;
import io.swit.base.customviews.component.SwitEditText;

public final class EditFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It stays private while the child views are
   * public.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitButton buttonSettingView;

  @NonNull
  public final SwitEditText editContentView;

  @NonNull
  public final SwitEditHelperText editContentViewPreText;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView philosophyView;

  @NonNull
  public final ConstraintLayout sectionRowView;

  @NonNull
  public final SwitCheckBox swCheckViewInside;

  /**
   * Private, so instances come only from inflate, after every view has passed its null check.
   */
  private EditFormBinding(@NonNull ScrollView rootView, @NonNull SwitButton buttonSettingView,
      @NonNull SwitEditText editContentView, @NonNull SwitEditHelperText editContentViewPreText,
      @NonNull TextView footerView,
      @NonNull TextView headerView, @NonNull TextView mainTitle, @NonNull TextView philosophyView,
      @NonNull ConstraintLayout sectionRowView, @NonNull SwitCheckBox swCheckViewInside) {
    this.rootView = rootView;
    this.buttonSettingView = buttonSettingView;
    this.editContentView = editContentView;
    this.editContentViewPreText = editContentViewPreText;
    this.footerView = footerView;
    this.headerView = headerView;
    this.mainTitle = mainTitle;
    this.philosophyView = philosophyView;
    this.sectionRowView = sectionRowView;
    this.swCheckViewInside = swCheckViewInside;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false: parent only supplies layout parameters, and the caller must add
    // getRoot() to a hierarchy itself.
    View rootView = inflater.inflate(2131558761, parent, false);
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = 2131364413;
      SwitButton buttonSettingView = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingView == null) {
        break missingId;
      }

      id = 2131364604;
      SwitEditText editContentView = (SwitEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editContentView == null) {
        break missingId;
      }

      id = 2131364605;
      SwitEditHelperText editContentViewPreText = (SwitEditHelperText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editContentViewPreText == null) {
        break missingId;
      }

      // Checked for presence only. The result is not kept, yet a missing view still aborts
      // inflation; the lookup further down without a field works the same way.
      id = 2131365685;
      if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131365970;
      TextView footerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131365971;
      TextView headerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = 2131365972;
      TextView mainTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = 2131365973;
      TextView philosophyView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (philosophyView == null) {
        break missingId;
      }

      id = 2131365974;
      if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131366047;
      ConstraintLayout sectionRowView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionRowView == null) {
        break missingId;
      }

      id = 2131366048;
      SwitCheckBox swCheckViewInside = (SwitCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swCheckViewInside == null) {
        break missingId;
      }

      // The layout's top view must be a ScrollView, or this cast throws ClassCastException.
      return new EditFormBinding((ScrollView) rootView, buttonSettingView, editContentView,
          editContentViewPreText, footerView, headerView, mainTitle,
          philosophyView, sectionRowView, swCheckViewInside);
    }
    // Reached only through a break, so id is always one of the ids looked up above.
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
