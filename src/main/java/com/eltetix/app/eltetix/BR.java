package com.eltetix.app.eltetix;

/** The binding variable ids the databinding compiler would write; 3 is the id the bindings use for viewmodel. */
public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 3;
}
