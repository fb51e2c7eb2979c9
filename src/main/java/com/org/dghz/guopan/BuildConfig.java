package com.org.dghz.guopan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
