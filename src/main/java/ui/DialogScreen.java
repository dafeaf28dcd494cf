package ui;

import K0.y_2;

import app.game.GameAssets;
import audio.SoundManager;
import app.stage.PressableButton;

public class DialogScreen extends I0.e_2 {
  public final Table game;
  public final GameAssets skin;
  public final SoundManager eventBus;
  public final ActorFactory actorFactory;
  public Listener dialogListener;
  public K0.f_2 dialogStage;
  public K0.e_2<y_2> dialogLayout;
  public y_2 dialogTarget;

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
    w = false;
    g = false;
  }

  public void close() {
    g = false;
    T();
    A();
    if (dialogListener != null) {
      dialogListener.onClosed();
    }
  }

  public final void positionStages() {
    dialogLayout.I(game.a.b, game.a.c);
    dialogStage.I(game.a.b, game.a.c);
  }

  /**
   * Each call builds a new overlay, layout and dialog. The overlay takes PALETTE_1's colour with
   * alpha 0.8.
   */
  public void open() {
    q0.a_2 p1 = GameAssets.PALETTE_1;
    dialogStage = new K0.f_2(skin.getOverlay(new q0.a_2(p1.a, p1.b, p1.c, 0.8f)));
    dialogLayout = new K0.e_2<>();
    y_2 dialog = new y_2();
    dialog.o0(skin.uiSkin.g("dialog"));

    // A close click plays CLICK, calls onCloseClicked and then close(), which also calls onClosed,
    // so listeners see both callbacks in that order.
    PressableButton owner = actorFactory.createWindow(skin.uiSkin.g("closedialog"), q0.a_2.e);
    owner.clickHandler = new PressableButton.ClickHandler() {
      @Override
      public final void onClick() {
        eventBus.play(GameAssets.SoundEffect.CLICK);
        if (dialogListener != null) {
          dialogListener.onCloseClicked();
        }

        close();
      }
    };
    // dialogTarget is optional; when it is null, nothing is added to the dialog here.
    if (dialogTarget != null) {
      dialog.d0(dialogTarget).q(dialogTarget.g(), dialogTarget.d());
    }

    dialog.I(dialog.g(), dialog.d());
    dialog.h();
    dialog.I(dialog.g(), dialog.d());
    dialog.h();
    // Offsets the button by half its size plus 10 units back from dialog.k and dialog.l; a dialog
    // 400 wide with a button 60 wide gives x 360.
    owner.F(dialog.k - (owner.k / 2f) - 10f, dialog.l - (owner.l / 2f) - 10f);
    dialog.P(owner);
    dialogLayout.d0(dialog);
    P(dialogStage);
    P(dialogLayout);
    game.B(this);
    positionStages();
    g = true;
    if (dialogListener != null) {
      dialogListener.onOpened();
    }

  }

}
