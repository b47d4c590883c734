/*
 * Binds an OpenGraph link preview to a card with a clickable root, an image and three text views.
 * setVariable stores the preview and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * reads every field once, derives two visibility values, then applies all views together when
 * either bit is set. The fields are routed by the code, not by view names: titleView gets the
 * description, linkView the title and descriptionView the URL.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.ChatBindingAdapter;

import io.swit.base.database.model.OpenGraph;

public final class OpenGraphCardBinding extends OpenGraphBinding2 {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView imageView;

    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        // Maps one view ID to slot 5 of the six-slot bindings array. That view is not stored.
        idIndexMap.put(2131364500, 5);
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;

    public OpenGraphCardBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private OpenGraphCardBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots 3, 2 and 4 become titleView, linkView and descriptionView in the superclass. Slots
        // 0 and 1 are the root layout and image kept here.
        super(bindingComponent, root,
                (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.linkView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable 8 is accepted. It sets openGraph and marks bit 0x1.
        if (8 == variableId) {
            this.openGraph = (OpenGraph) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All values start null, false or 0, so a null openGraph produces null texts, a null image
        // URL and both text views visible.
        OpenGraph openGraph = this.openGraph;
        java.lang.String openGraphImgUrl = null;
        boolean jAVATYPEEMPTY = false;
        java.lang.String titleValue = null;
        java.lang.String openGraphUrlEmptyOpenGraphDescription = null;
        java.lang.String openGraphType = null;
        boolean openGraphUrlEmpty = false;
        java.lang.String openGraphAppLink = null;
        int linkViewVisibilityVisibleGone = 0;
        java.lang.String openGraphTitle = null;
        int openGraphUrlEmptyVisibleGone = 0;

        // Runs when openGraph changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    // The getters are read into oddly named locals: the URL is held in
                    // openGraphUrlEmptyOpenGraphDescription and the description in openGraphTitle.
                    if (openGraph != null) {
                            // read openGraph.imgUrl
                        openGraphImgUrl = openGraph.getImgUrl();
                            // read openGraph.title
                        titleValue = openGraph.getTitle();
                            // read openGraph.type
                        openGraphType = openGraph.getType();
                            // read openGraph.appLink
                        openGraphAppLink = openGraph.getAppLink();
                            // read openGraph.url
                        openGraphUrlEmptyOpenGraphDescription = openGraph.getUrl();
                            // read openGraph.description
                        openGraphTitle = openGraph.getDescription();
                    }


                    // read TextUtils.isEmpty(title)
                    jAVATYPEEMPTY = TextUtils.isEmpty(titleValue);
                    // read openGraph.url.empty
                    openGraphUrlEmpty = (openGraphUrlEmptyOpenGraphDescription) != null ? openGraphUrlEmptyOpenGraphDescription.equals("") : false;
                // Bits 0x10 and 0x20 record the title-empty branch in this local copy only.
                // Nothing later reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(jAVATYPEEMPTY) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // URL emptiness uses equals(""), unlike the title's TextUtils.isEmpty. A null URL
                // counts as not empty, so descriptionView stays visible with null text, while a
                // null or empty title hides linkView.
                if((dirtyFlags & 0x3L) != 0) {
                    if(openGraphUrlEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                    linkViewVisibilityVisibleGone = (jAVATYPEEMPTY) ? (View.GONE) : (View.VISIBLE);
                    // read openGraph.url.empty ? View.GONE : View.VISIBLE
                    openGraphUrlEmptyVisibleGone = (openGraphUrlEmpty) ? (View.GONE) : (View.VISIBLE);
        }

        // All views are set in one block, because every value here depends only on openGraph.
        if ((dirtyFlags & 0x3L) != 0) {
            // The root is handed the URL, type and app link, and ChatBindingAdapter decides what
            // tapping the card does.
            ChatBindingAdapter.bindUrl(this.rootLayout, openGraphUrlEmptyOpenGraphDescription, openGraphType, openGraphAppLink);
            ChatBindingAdapter.loadImage(this.imageView, openGraphImgUrl);
            TextViewBindingAdapter.setText(this.titleView, openGraphTitle);
            TextViewBindingAdapter.setText(this.linkView, titleValue);
            // linkView is GONE when the title is null or "", and VISIBLE otherwise.
            this.linkView.setVisibility(linkViewVisibilityVisibleGone);
            TextViewBindingAdapter.setText(this.descriptionView, openGraphUrlEmptyOpenGraphDescription);
            // descriptionView is GONE only when the URL is exactly "".
            this.descriptionView.setVisibility(openGraphUrlEmptyVisibleGone);
        }
    }
}
