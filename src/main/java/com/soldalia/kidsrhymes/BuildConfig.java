package com.soldalia.kidsrhymes;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
