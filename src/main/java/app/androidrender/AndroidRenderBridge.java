package app.androidrender;

import app.render.RenderBridge;

/**
 * The Android side of the renderer bridge.
 */
public final class AndroidRenderBridge implements RenderBridge
{
}
