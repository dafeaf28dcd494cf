/*
 * Shows a modal dialog on the game stage. open() builds its children fresh each time: a dimming
 * image, a Container, and a background table that holds dialogTarget plus a close button. close()
 * hides and clears them all and detaches the group. The optional Listener hears onOpened,
 * onCloseClicked and onClosed.
 */
package ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.game.GameAssets;
import audio.SoundManager;
import app.stage.PressableButton;

public class DialogScreen extends Group {
  public final Table game;
  public final GameAssets skin;
  public final SoundManager eventBus;
  public final ActorFactory actorFactory;
  /**
   * Is optional; every callback is null-checked before use.
   */
  public Listener dialogListener;
  public Image dialogStage;
  public Container<com.badlogic.gdx.scenes.scene2d.ui.Table> dialogLayout;
  /**
   * Must be assigned before open() to appear in the dialog. open() reads its preferred size once,
   * when the content is added.
   */
  public com.badlogic.gdx.scenes.scene2d.ui.Table dialogTarget;

  public interface Listener {
    void onClosed();

    void onCloseClicked();

    void onOpened();
  }

  public DialogScreen(Table game, GameAssets skin, ActorFactory actorFactory, SoundManager eventBus) {
    this.game = game;
    this.skin = skin;
    this.eventBus = eventBus;
    this.actorFactory = actorFactory;
    // The group starts hidden and stays hidden until open() attaches it and builds its children.
    setTransform(false);
    setVisible(false);
  }

  public void close() {
    setVisible(false);
    // Clearing the children here is why open() must rebuild everything on every call.
    clearChildren();
    remove();
    if (dialogListener != null) {
      dialogListener.onClosed();
    }
  }

  /**
   * Sizes the dim image and the container to the full world so they fill the stage. It needs
   * open() to have run first, since both fields start null.
   */
  public final void positionStages() {
    dialogLayout.setSize(game.getViewport().getWorldWidth(), game.getViewport().getWorldHeight());
    dialogStage.setSize(game.getViewport().getWorldWidth(), game.getViewport().getWorldHeight());
  }

  public void open() {
    Color p1 = GameAssets.PALETTE_1;
    // Dims everything behind the dialog with palette colour 1 at 80% opacity.
    dialogStage = new Image(skin.getColorDrawable(new Color(p1.r, p1.g, p1.b, 0.8f)));
    dialogLayout = new Container<>();
    com.badlogic.gdx.scenes.scene2d.ui.Table dialog = new com.badlogic.gdx.scenes.scene2d.ui.Table();
    dialog.setBackground(skin.ninePatchAtlas.getDrawable("dialog"));

    PressableButton owner = actorFactory.createButton(skin.ninePatchAtlas.getDrawable("closedialog"), Color.WHITE);
    owner.listener = new PressableButton.ClickHandler() {
      @Override
      public final void onClick() {
        eventBus.play(GameAssets.SoundEffect.CLICK);
        if (dialogListener != null) {
          dialogListener.onCloseClicked();
        }

        // Running close() after onCloseClicked means the listener gets onCloseClicked first and
        // onClosed second.
        close();
      }
    };
    if (dialogTarget != null) {
      dialog.add(dialogTarget).size(dialogTarget.getPrefWidth(), dialogTarget.getPrefHeight());
    }

    // Sizing and validating twice lets a preferred size that changes during the first layout pass
    // settle before the final size is read.
    dialog.setSize(dialog.getPrefWidth(), dialog.getPrefHeight());
    dialog.validate();
    dialog.setSize(dialog.getPrefWidth(), dialog.getPrefHeight());
    dialog.validate();
    // Positions the close button so it overhangs the top-right corner. For a 400 by 300 dialog and
    // a 40 by 40 button, it sits at (370, 270) and reaches 10 units past each edge.
    owner.setPosition(dialog.getWidth() - (owner.getWidth() / 2f) - 10f, dialog.getHeight() - (owner.getHeight() / 2f) - 10f);
    dialog.addActor(owner);
    dialogLayout.setActor(dialog);
    addActor(dialogStage);
    addActor(dialogLayout);
    // The group is attached to the stage before positionStages(), which reads the stage's viewport
    // size.
    game.addActor(this);
    positionStages();
    setVisible(true);
    if (dialogListener != null) {
      dialogListener.onOpened();
    }

  }

}
