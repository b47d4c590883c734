/*
 * Renders a link preview from an OpenGraph record. The container gets the url, type and app link,
 * the image view loads the image url, and two text views from the superclass get the record's text
 * fields. The root container and the image view are held here. Setting the one variable (bit 1)
 * and invalidateAll (bit 2) both fall in the 0x3 mask, so any change reapplies every view from the
 * current record.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.ChatBindingAdapter;
import io.swit.base.database.model.OpenGraph;

public final class LinkPreviewBinding2 extends OpenGraphBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray viewIdMap;
  static {
    sIncludes = null;
    // This map gives a view that has no binding expression a fixed slot, 4, in the array that
    // mapBindings returns.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131364500, 4);
  }

  @NonNull
  private final ConstraintLayout container;
  @NonNull
  private final ImageView imageView;

  private long dirtyFlags = -1L;

  public LinkPreviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 the container, 1 and 2 the text views passed to the superclass, 3 the image
    // view and 4 the card view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
  }

  private LinkPreviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    final CardView cardView = (CardView) bindings[4];
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.imageView = (ImageView) bindings[3];
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
        this.openGraph = (OpenGraph) variable;
        synchronized(this) {
          dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final OpenGraph openGraph = this.openGraph;
    java.lang.String openGraphType = null;
    java.lang.String openGraphDescription = null;
    int openGraphAppLinkJavaLangString0VISIBLE = 0;
    java.lang.String openGraphTitle = null;
    java.lang.String openGraphUrl = null;
    java.lang.String openGraphAppLink = null;
    java.lang.String openGraphImgUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {

        boolean nullable;
        // A null record leaves every string null, so the texts are cleared, the url and image
        // adapters receive nulls, and the visibility below becomes GONE.
        if (openGraph != null) {
          openGraphAppLink = openGraph.getAppLink();
          openGraphTitle = openGraph.getTitle();
          openGraphType = openGraph.getType();
          openGraphImgUrl = openGraph.getImgUrl();
          openGraphUrl = openGraph.getUrl();
          openGraphDescription = openGraph.getDescription();
        }

        // TextUtils.isEmpty treats null and an empty string alike, so an empty title gives the
        // same visibility as a missing one.
        nullable = TextUtils.isEmpty((openGraphTitle));
      if((dirtyFlags & 0x3L) != 0) {
        if(nullable) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // the title view is hidden when there is no title
        openGraphAppLinkJavaLangString0VISIBLE = nullable ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All five view updates share one mask test, so a record change never leaves the image or
      // link of an older record on screen.
      ChatBindingAdapter.bindUrl(this.container, openGraphUrl, openGraphType, openGraphAppLink);
      ChatBindingAdapter.loadImage(this.imageView, openGraphImgUrl);
      TextViewBindingAdapter.setText(this.titleText, openGraphDescription);
      TextViewBindingAdapter.setText(this.descriptionText, openGraphTitle);
      this.descriptionText.setVisibility(openGraphAppLinkJavaLangString0VISIBLE);
    }
  }
}
