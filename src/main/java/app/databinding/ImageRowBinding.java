package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for an image row; every child view is required and resolved once at inflate time.
 */
public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRowAriaIcon;

  @NonNull
  public final ImageView imageRowArrowIcon;

  @NonNull
  public final EditText imageRowInput;

  @NonNull
  public final ImageView imageRowRightIcon;

  @NonNull
  public final ConstraintLayout imageRowViewLayout;

  private ImageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageRowAriaIcon, @NonNull ImageView imageRowArrowIcon,
      @NonNull EditText imageRowInput, @NonNull ImageView imageRowRightIcon,
      @NonNull ConstraintLayout imageRowViewLayout) {
    this.rootView = rootView;
    this.imageRowAriaIcon = imageRowAriaIcon;
    this.imageRowArrowIcon = imageRowArrowIcon;
    this.imageRowInput = imageRowInput;
    this.imageRowRightIcon = imageRowRightIcon;
    this.imageRowViewLayout = imageRowViewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Inflated detached and then added explicitly, so parent must be non-null or addView throws.
    View rootView = inflater.inflate(2131559156, parent, false);
    parent.addView(rootView);
    int id;
    // Each lookup records its id first; a missing view breaks out and the last id names the
    // failure.
    missingId: {
      id = 2131364980;
      ImageView imageRowAriaIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageRowAriaIcon == null) {
        break missingId;
      }

      id = 2131364986;
      ImageView imageRowArrowIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageRowArrowIcon == null) {
        break missingId;
      }

      id = 2131364987;
      EditText imageRowInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageRowInput == null) {
        break missingId;
      }

      id = 2131365017;
      ImageView imageRowRightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageRowRightIcon == null) {
        break missingId;
      }

      id = 2131365020;
      ConstraintLayout imageRowViewLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageRowViewLayout == null) {
        break missingId;
      }

      return new ImageRowBinding((ConstraintLayout) rootView, imageRowAriaIcon, imageRowArrowIcon,
          imageRowInput, imageRowRightIcon, imageRowViewLayout);
    }
    // Reached only when a required view is absent; reports the resource name rather than the raw
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
