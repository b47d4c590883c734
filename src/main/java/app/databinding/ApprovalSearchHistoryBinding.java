/*
 * Abstract data-binding base for a layout showing one ApprovalSearchHistory, held in the bindable
 * history field; the 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ApprovalSearchHistory;

public abstract class ApprovalSearchHistoryBinding extends ViewDataBinding {
    @Bindable
    protected ApprovalSearchHistory history;

    protected ApprovalSearchHistoryBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
