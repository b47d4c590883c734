/*
 * View binding for a merge layout: the views are added straight into the given parent, which then
 * acts as the root. inflate inflates into the parent and passes it to bind. bind finds each
 * required view by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout round_workspace.xml (a merge layout: the parent is its root). */
public final class RoundWorkspaceBinding implements ViewBinding {
  /**
   * This is the parent the merge content was added to, not a view of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView layStatus;

  @NonNull
  public final FrameLayout selectLay;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final CardView wsCard;

  @NonNull
  public final TextView wsName;

  @NonNull
  public final ImageView wsThumbImage;

  private RoundWorkspaceBinding(@NonNull View rootView, @NonNull CardView layStatus, @NonNull FrameLayout selectLay, @NonNull ImageView statusImg, @NonNull CardView wsCard, @NonNull TextView wsName, @NonNull ImageView wsThumbImage) {
    this.rootView = rootView;
    this.layStatus = layStatus;
    this.selectLay = selectLay;
    this.statusImg = statusImg;
    this.wsCard = wsCard;
    this.wsName = wsName;
    this.wsThumbImage = wsThumbImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so a null parent fails here with a clear
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged views to parent, so no separate addView step is
    // needed.
    inflater.inflate(R.layout.round_workspace, parent);
    // The lookup runs from the parent, because after a merge the parent is the only root.
    return bind(parent);
  }

  @NonNull
  public static RoundWorkspaceBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    // Each failed lookup leaves the labeled block early with id still holding the view that was
    // missing. For example, if wsCard is absent, the three earlier views are found and the
    // exception names wsCard.
    missingId: {
      id = R.id.layStatus;
      CardView layStatus = ViewBindings.findChildViewById(rootView, id);
      if (layStatus == null) {
        break missingId;
      }
      id = R.id.selectLay;
      FrameLayout selectLay = ViewBindings.findChildViewById(rootView, id);
      if (selectLay == null) {
        break missingId;
      }
      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }
      id = R.id.wsCard;
      CardView wsCard = ViewBindings.findChildViewById(rootView, id);
      if (wsCard == null) {
        break missingId;
      }
      id = R.id.wsName;
      TextView wsName = ViewBindings.findChildViewById(rootView, id);
      if (wsName == null) {
        break missingId;
      }
      id = R.id.wsThumbImage;
      ImageView wsThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (wsThumbImage == null) {
        break missingId;
      }
      return new RoundWorkspaceBinding(rootView, layStatus, selectLay, statusImg, wsCard, wsName, wsThumbImage);
    }
    // The id is turned into its resource name so the message shows a readable name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
