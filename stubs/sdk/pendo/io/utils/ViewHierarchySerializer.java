// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): serializes nothing.
package sdk.pendo.io.utils;

import android.view.View;
import java.util.Set;
import org.json.JSONArray;

public final class ViewHierarchySerializer {
    public static JSONArray serialize(Set<View> rootViews, boolean includeHidden) { return new JSONArray(); }
}
