package io.swit.functions.authentication

/**
 * The fragment entry getter.
 *
 * @param fragment a fragment associating itself with this action.
 */
internal class FragmentEntryGetter(private val fragment: SwitAuthenticationFragment) :
  () -> Any {
  override fun invoke(): Any {
    // Delegates to the fragment so the entry is read when invoked.
    return fragment.getFragmentEntry()
  }
}
