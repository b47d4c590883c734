/*
 * Reads the workspace list screen's navigation arguments out of a Bundle. The type argument is
 * required, selectedWsID falls back to null, and isHideToolbar falls back to false.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyWorkspacesFragmentArgs(
	val type:Int,
	val selectedWsID:String?,
	val isHideToolbar:Boolean
) : NavArgs {

	companion object{
		@JvmStatic
		fun fromBundle(bundle:Bundle):MyWorkspacesFragmentArgs{
			// The bundle's class loader is set to this class's loader before any value is read.
			bundle.setClassLoader(MyWorkspacesFragmentArgs::class.java.classLoader)
			val __selectedWsID:String?
			if(bundle.containsKey("selectedWsID")){
				__selectedWsID=bundle.getString("selectedWsID")
			}else{
				__selectedWsID=null
			}
			val __type:Int
			if(bundle.containsKey("type")){
				__type=bundle.getInt("type")
			}else{
				// Only type has no fallback, so a bundle without it fails here instead of yielding
				// a default.
				throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
			}
			val __isHideToolbar:Boolean
			if(bundle.containsKey("isHideToolbar")){
				__isHideToolbar=bundle.getBoolean("isHideToolbar")
			}else{
				__isHideToolbar=false
			}
			return MyWorkspacesFragmentArgs(__type,__selectedWsID,__isHideToolbar)
		}
	}
}
