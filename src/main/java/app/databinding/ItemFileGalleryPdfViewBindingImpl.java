package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_file_gallery_pdf_view: the layout's root only, with no variables and no bound views.
 */
public final class ItemFileGalleryPdfViewBindingImpl extends RootOnlyBinding {
  public ItemFileGalleryPdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
