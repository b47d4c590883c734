/*
 * Declares the abstract data-binding holder for the item_rich_image layout. It keeps an image
 * view, a content layout and a bindable RichTextFormatView.RichBlock for a subclass to bind.
 * inflate creates it through inflateInternal with the default component and does not attach it to
 * the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichTextFormatBinding2 extends ViewDataBinding {

	@Bindable
	protected RichTextFormatView.RichBlock mRichTextFormat;

	public final ImageView imageView;
	protected RichTextFormatBinding2(Object _bindingComponent, View _root
		, ImageView imageView
		, LinearLayout contentLayout
		) {
		// The 0 tells the base class that no observable fields are tracked.
		super(_bindingComponent, _root, 0);
		this.imageView = imageView;
		this.contentLayout = contentLayout;

	}
	public final LinearLayout contentLayout;

	@NonNull
	public static RichTextFormatBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
		return (RichTextFormatBinding2) inflateInternal(inflater, R.layout.item_rich_image, root, false,
				DataBindingUtil.getDefaultComponent());
	}
}
