/*
 * Wraps the switch_row layout, whose root is a LinearLayout and which exposes no child views. bind
 * only casts the root, so it never throws a missing-view error; a root of another type throws
 * ClassCastException.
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

/** View binding of layout switch_row.xml. */
public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private SwitchRowBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent is used only to build LayoutParams; this overload never attaches.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so any LinearLayout passes.
    return new SwitchRowBinding((android.widget.LinearLayout) rootView);
  }
}
