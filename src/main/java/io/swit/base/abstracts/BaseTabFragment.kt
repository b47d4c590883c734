/*
 * Tab fragment that hosts its own navigation graph. The child found under the id given by size is
 * treated as a NavHostFragment, and every navigation call goes to its controller, looked up afresh
 * each time. It also exposes the visible screen and can refresh child BaseFragments.
 */
package io.swit.base.abstracts
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui.callbacks.Sized
import io.swit.base.database.model.AccessToken

abstract class BaseTabFragment : BaseToolbarFragment(), Sized
{
    private fun findNavController() : NavController
    {
        val nestHostFragment = childFragmentManager.findFragmentById(size)
        // Throws if no fragment has that id or it is not a NavHostFragment. The two-argument and
        // NavDirections navigate overloads let this propagate.
        return (nestHostFragment as NavHostFragment).navController
    }

    override fun navigate(destinationID: Int, argument: Bundle?)
    {
        val controller = findNavController()

        controller.navigate(destinationID, argument, null)
    }

    override fun navigate(navDirections: NavDirections)
    {
        val controller = findNavController()

        controller.navigate(navDirections)
    }

    override fun navigate(destinationID: Int, argument: Bundle?, navOptions: NavOptions?)
    {
        // Any failure here, including a missing host, is caught and ignored, so the navigation
        // simply does not happen.
        try {
            val controller = findNavController()

            controller.navigate(destinationID, argument, navOptions)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun navigateNoAnimation(destinationID: Int, argument: Bundle?, navOptions: NavOptions?)
    {
        // Same as the three-argument navigate. Any animation comes only from the navOptions given.
        try {
            val controller = findNavController()
            controller.navigate(destinationID, argument, navOptions)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun navigateUp(): Boolean
    {
        // A failed lookup or navigation yields false, the same result as having nothing to pop.
        return try {
            val controller = findNavController()

            controller.navigateUp()
        } catch (e: Exception) {
            e.toString()
            false
        }
    }

    /**
     * 탭의 콘텐츠, 현재 보여지는 Fragment 를 가져옵니다.
     * 추가적인 Back Stack 에 쌓인 것을 고려하지 않습니다.
     */
    val currentBaseFragment: BaseFragment?
        get() {
            try {
                var currentHostFragment: BaseFragment? = null
                var currentNavHostFragment:NavHostFragment? = null
                val t = childFragmentManager.findFragmentById(this.size)

                t.let { t1 ->
                    currentNavHostFragment = t1 as NavHostFragment?
                }

                currentNavHostFragment.let { navHostFragment ->
                    val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
                    currentHostFragment = fragment as? BaseFragment
                }
                return currentHostFragment
            } catch (e: IndexOutOfBoundsException) {
                return null
            }
        }

    fun refreshChildFragments()
    {
        var currentNavHostFragment:NavHostFragment? = null
        try {
            // Uses the first child fragment, not the one found by size. With no children the host
            // stays null and nothing is refreshed.
            currentNavHostFragment = childFragmentManager.fragments[0] as NavHostFragment
        } catch (e: IndexOutOfBoundsException) {

        }
        if (currentNavHostFragment != null) {
            for (fragment in currentNavHostFragment.childFragmentManager.fragments) {
                // Children are refreshed only while an access token is stored.
                if (AccessToken.isEmpty().not() && fragment is BaseFragment) {
                    fragment.refresh()
                }
            }
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    val navController: NavController
        get() {
            return findNavController()
        }
}
