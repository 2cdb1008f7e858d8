package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit (not to be had here): it reports nothing.
 */
public class Crashlytics {
}
