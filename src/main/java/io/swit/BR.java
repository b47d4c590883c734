package io.swit;

/** Variable ids, as the binding classes' setVariable methods accept them. */
public class BR {
  public static final int _all = 0;

  public static final int source = 3;

  public static final int spacing = 17;
}
