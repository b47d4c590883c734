package app;

/** Variable ids, as the binding classes' setVariable methods accept them. */
public class BR {
  public static final int _all = 0;

  public static final int day = 8;

  public static final int filter = 9;

  public static final int model = 8;
}
