package app.androidads;

import app.ads.AdBridge;

/**
 * The Android side of the ads bridge.
 */
public final class AndroidAdBridge implements AdBridge
{
}
