package com.obveza.mfslz.guopan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
