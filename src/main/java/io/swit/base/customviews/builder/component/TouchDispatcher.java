/*
 * Serves as touch listener for two unrelated views. By kind, it picks either a text area's
 * drawable touch handler or a channel list swipe refresh.
 */
package io.swit.base.customviews.builder.component;

import android.view.MotionEvent;
import android.view.View;

import io.swit.functions.channel.ChannelListFragment;

/**
 * TouchDispatcher - routes touch events according to its kind.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kind 0 returns the handler's own answer. Any other kind refreshes the
        // ChannelListFragment and returns false, leaving the event unconsumed so normal view
        // handling goes on.
        switch (this.kind) {
            case 0:
                return TextAreaComponent.handleDrawableTouch((TextAreaComponent) this.target, view, event);
            default:
                ChannelListFragment.refreshSwipe((ChannelListFragment) this.target);
                return false;
        }
    }
}
