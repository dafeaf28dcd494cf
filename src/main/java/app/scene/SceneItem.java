package app.scene;

/**
 * A part of a SceneState. The scene code names this type and reads nothing from it.
 */
public class SceneItem {
}
