/*
 * Bindable that only holds the GameWorld it is built with.
 */
package app.bubble;

public final class OwnerBinding implements Binder.Bindable {
  public final GameWorld world;

  public OwnerBinding(final GameWorld world) {
    this.world = world;
  }
}
