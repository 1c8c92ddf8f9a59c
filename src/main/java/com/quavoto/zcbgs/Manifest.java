/*
 * Declares one custom permission name as a string constant.
 */
package com.quavoto.zcbgs;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.quavoto.ditchingwork.openadsdk.permission.TT_PANGOLIN";
  }
}
