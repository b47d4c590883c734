/*
 * Declares the base adapters library's binding variable ids: just _all, 0.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
