/*
 * Inflates the web_view_loading layout and returns a binding that holds its WebView and its
 * circular progress indicator. Only the static inflate method constructs an instance. If either
 * view is absent, inflate throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.swit.base.R;

public final class WebViewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final WebView webView;

  private WebViewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The result is never attached to parent; parent only supplies layout params.
    View rootView = inflater.inflate(R.layout.web_view_loading, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The web view is checked before the progress indicator, so if both are missing, web_view is
    // the id reported.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new WebViewLoadingBinding((ConstraintLayout) rootView, webView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
