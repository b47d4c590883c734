/*
 * View binding for a settings layout rooted in a ScrollView, with a LinearLayout container, title
 * and subtitle TextViews and three SwitButton switches. inflate inflates the layout without
 * attaching it, finds all six child views by id in order, and only then builds the binding. If any
 * view is missing, it throws a NullPointerException naming that view's resource, and no binding is
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.swit.base.customviews.component.SwitButton;

import androidx.viewbinding.ViewBinding;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwitButton firstSwitch;

  @NonNull
  public final SwitButton secondSwitch;

  @NonNull
  public final SwitButton thirdSwitch;

  private SettingsSwitchBinding(@NonNull ScrollView rootView, @NonNull LinearLayout container,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull SwitButton firstSwitch,
      @NonNull SwitButton secondSwitch, @NonNull SwitButton thirdSwitch) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A given parent only supplies layout params, so the caller must add the view itself.
    View rootView = inflater.inflate(2131558762, parent, false);
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Labeled block: each failed lookup breaks out with id naming the missing view, while a full
    // pass returns from inside the block.
    missingId: {
      id = 2131362001;
      LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362205;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363996;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364573;
      // The three switches are looked up the same way, and all are required, so a layout lacking
      // any one of them cannot be bound.
      SwitButton firstSwitch = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = 2131365295;
      SwitButton secondSwitch = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = 2131365296;
      SwitButton thirdSwitch = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new SettingsSwitchBinding((ScrollView) rootView, container, titleText, subtitleText,
          firstSwitch, secondSwitch, thirdSwitch);
    }
    // Example: if secondSwitch is missing, id holds its value at the break, and that resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
