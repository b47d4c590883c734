/*
 * Abstract data-binding holder for a row with an icon and two text views, tied to one Asset kept
 * in mAsset for a subclass to display. Callers get an instance through inflate, which builds it
 * from the item_saved_in_file layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Asset;

public abstract class AssetItemBinding2 extends ViewDataBinding {

	@Bindable
	protected Asset mAsset;


	// views
	public final ImageView icon;
	public final TextView name;
	public final TextView description;


	protected AssetItemBinding2(Object _bindingComponent, View _root, ImageView icon, TextView name, TextView description) {
		// The 0 tells the base class this binding watches no observable fields of its own.
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.name = name;
		this.description = description;
	}

	public static AssetItemBinding2 inflate(
		LayoutInflater inflater,
		ViewGroup root
	) {
		// attachToRoot is false, so the parent only supplies layout params and the caller must add
		// the root itself.
		return (AssetItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_saved_in_file, root, false, DataBindingUtil.getDefaultComponent());
	}

}
