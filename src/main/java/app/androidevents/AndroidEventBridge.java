package app.androidevents;

import app.events.EventBridge;

/**
 * The Android side of the events bridge.
 */
public final class AndroidEventBridge implements EventBridge
{
}
