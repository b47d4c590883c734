package callbacks

/** An activity whose screens live in the fragment container [getContainerId]. */
interface FragmentContainerHost {
    fun getContainerId(): Int
}
