// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters): the library's BR.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
