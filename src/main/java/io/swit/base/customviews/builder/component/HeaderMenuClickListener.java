/*
 * Carries a target and an argument whose types depend on use. As a popup menu listener, both go
 * with the clicked item to HeaderComponent.onMenuItemClick, whose boolean becomes the click
 * result. As e_2, accept sends the value with the pair to one of two static helpers chosen by
 * kind.
 */
package io.swit.base.customviews.builder.component;
import androidx.appcompat.widget.PopupMenu;

import android.view.MenuItem;

import io.swit.base.customviews.builder.data.BuilderHeader;

import org.json.JSONException;

import sdk.pendo.io.i9.d_2;
import sdk.pendo.io.l7.i_2;
import sdk.pendo.io.r5.e_2;

/**
 * HeaderMenuClickListener - handles header menu clicks and passes consumed values on according to its kind.
 */
public final class HeaderMenuClickListener implements PopupMenu.OnMenuItemClickListener, e_2 {
    public final Object argument;
    public final Object target;
    /**
     * Only 1 picks the a9 helper with a Boolean value; any other kind picks d_2.c, which needs
     * target, argument and value all to be Strings.
     */
    public final int kind;

    public HeaderMenuClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) throws JSONException {
        switch (this.kind) {
            case 1:
                sdk.pendo.io.a9.a_2.r((sdk.pendo.io.a9.a_2) this.target, (i_2) this.argument, (Boolean) value);
                return;
            default:
                d_2.c((String) this.target, (String) this.argument, (String) value);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Kind is ignored here, so the target must be a HeaderComponent whatever its kind.
        return HeaderComponent.onMenuItemClick((HeaderComponent) this.target, (BuilderHeader) this.argument, item);
    }
}
