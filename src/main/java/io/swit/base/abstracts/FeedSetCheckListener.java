/*
 * Writes each on/off change of a compound button into the boolean preference
 * SHARED_PREFERENCE_KEY_FEED_SET, so the stored value follows the last toggle.
 */
package io.swit.base.abstracts;

import android.widget.CompoundButton;

import com.tramsun.libs.prefcompat.Pref;

/**
 * FeedSetCheckListener - stores the feed set switch state in the preferences.
 */
public final class FeedSetCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One shared, stateless instance; the private constructor keeps callers from making others.
     */
    public static final FeedSetCheckListener instance = new FeedSetCheckListener();

    private FeedSetCheckListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Pref.putBoolean("SHARED_PREFERENCE_KEY_FEED_SET", checked);
    }
}
