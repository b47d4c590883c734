/*
 * Abstract data-binding base for one language row. It holds the bindable Language and the TextView
 * that shows it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Language;

public abstract class LanguageBinding extends ViewDataBinding {
    @Bindable
    protected Language language;
    public final TextView nameView;

    protected LanguageBinding(Object obj, View view, TextView textView) {
        // The 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.nameView = textView;
    }

    public static LanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the caller must add the returned root to a parent itself.
        return (LanguageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_language, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
