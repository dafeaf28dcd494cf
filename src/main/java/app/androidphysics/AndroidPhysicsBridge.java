package app.androidphysics;

import app.physics.PhysicsBridge;

/**
 * The Android side of the physics bridge.
 */
public final class AndroidPhysicsBridge implements PhysicsBridge
{
}
