package app.androidstore;

import app.store.StoreBridge;

/**
 * The Android side of the app store bridge.
 */
public final class AndroidStoreBridge implements StoreBridge
{
}
