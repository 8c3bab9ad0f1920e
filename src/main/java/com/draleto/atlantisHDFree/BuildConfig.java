package com.draleto.atlantisHDFree;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
