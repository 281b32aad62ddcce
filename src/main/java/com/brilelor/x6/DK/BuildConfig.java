package com.brilelor.x6.DK;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
