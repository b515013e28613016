/*
 * Integer ids of binding variables, passed to setVariable; _all is 0.
 */
package com.quadenor.todancefriends;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int type = 2;

  public static final int bean = 3;
}
