/*
 * Holds the title, count, content and upsell views of a search result category header, plus the
 * SearchCategory bound to them. inflate loads item_search_category through the data binding
 * library, and the generated subclass fills these fields and reads searchCategory when it binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.database.model.SearchCategory;

/**
 * Base of the category header row of the search results (layout item_search_category, Impl
 * ItemSearchCategoryBinding): the count and title texts and the upsell row, bound to a SearchCategory
 * (variable 8).
 */
public abstract class SearchCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Typed as a plain View, so callers can change its visibility or attributes but nothing
     * specific to its subtype.
     */
    @NonNull
    public final View upsellingLay;
    @Bindable
    protected SearchCategory searchCategory;

    protected SearchCategoryBinding(Object _bindingComponent, View _root, TextView nameView, TextView countView,
            LinearLayout contentLayout, View upsellingLay) {
        // Passes a local field count of 0 because there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.countView = countView;
        this.contentLayout = contentLayout;
        this.upsellingLay = upsellingLay;
    }

    @NonNull
    public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used for layout params, and the row is attached to it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
