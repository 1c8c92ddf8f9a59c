package com.quavoto.ditchingwork;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
