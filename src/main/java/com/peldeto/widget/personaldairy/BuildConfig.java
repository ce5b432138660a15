package com.peldeto.widget.personaldairy;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
