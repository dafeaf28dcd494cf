package ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.game.GameAssets;
import app.stage.ToggleButton;
import audio.SoundManager;
import menu.MenuScreen;
import timer.Countdown;

/**
 * The dialog that offers to undo the last shot, or to continue after a loss, for coins or for a
 * rewarded video; it links to the shop's coins and, for continuing, counts down.
 */
public final class UndoDialog extends DialogScreen {
  public enum AdOption {
    SHOW_AD, DONT_SHOW_AD, AD_UNAVAILABLE
  }

  public interface Listener {
    void onPayCoins(int price);

    void onWatchAd();
  }

  /** The buttons' way to the listeners: coins go to listener, close to visibilityListener. */
  public final class Callback {
    public final void onCoins(int amount) {
      listener.onPayCoins(amount);
    }

    public final void onClose() {
      visibilityListener.onClose();
    }
  }

  public final MenuScreen menuScreen;
  /** Seconds counted down on the counter plate while shown; 0 shows no counter. */
  public final int countdownSeconds;
  public final Callback callback = new Callback();
  public final Countdown countdown = new Countdown(new CounterListener(this));
  public Listener listener;
  public dialogs.Dialog.Listener visibilityListener;
  public AdOption adOption;
  public ActorFactory.WindowPlate counterPlate;
  public ToggleButton adButton;

  public UndoDialog(Table game, GameAssets skin, ActorFactory actorFactory, SoundManager eventBus,
      MenuScreen menuScreen, int countdownSeconds) {
    super(game, skin, actorFactory, eventBus);
    this.menuScreen = menuScreen;
    this.countdownSeconds = countdownSeconds;
  }

  /** Opens with the title, the coins button, the ad button as the option says, shop and close. */
  public final void show(String title, AdOption adOption) {
    this.adOption = adOption;
    dialogTarget = new com.badlogic.gdx.scenes.scene2d.ui.Table();
    dialogTarget.pad(40f);
    dialogTarget.add(actorFactory.createHeading(title, GameAssets.PALETTE_5)).padBottom(30f).row();
    if (countdownSeconds > 0) {
      counterPlate = actorFactory.new WindowPlate(actorFactory.fontLoader, skin.getColorDrawable(GameAssets.PALETTE_3), 10f);
      counterPlate.title = actorFactory.createHeading("", GameAssets.PALETTE_8);
      counterPlate.add(counterPlate.title);
      dialogTarget.add(counterPlate).padBottom(30f).row();
    }
    dialogTarget.add(button("50 coins", GameAssets.PALETTE_2, new CoinsClickListener(this))).pad(10f).row();
    adButton = button("Watch a video", GameAssets.PALETTE_2, new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        eventBus.play(GameAssets.SoundEffect.CLICK);
        listener.onWatchAd();
      }
    });
    adButton.setVisible(adOption == AdOption.SHOW_AD);
    dialogTarget.add(adButton).pad(10f).row();
    dialogTarget.add(button("Shop", GameAssets.PALETTE_3, new ShopClickListener(this))).pad(10f).row();
    dialogTarget.add(button("No thanks", GameAssets.PALETTE_3, new CloseClickListener(this))).pad(10f);
    dialogListener = visibilityListener;
    open();
    if (countdownSeconds > 0) {
      countdown.start(countdownSeconds);
    }
  }

  private ToggleButton button(String text, Color color, EventListener click) {
    ToggleButton button = actorFactory.createPlate(skin.getColorDrawable(color));
    button.add(actorFactory.createTextLabel(text, GameAssets.PALETTE_5)).pad(20f);
    button.addListener(click);
    return button;
  }

  public final void hide() {
    close();
  }

  /** A video that became ready, or stopped being so, shows or hides the ad button, if offered. */
  public final void setAdAvailable(boolean available) {
    if (adOption != AdOption.DONT_SHOW_AD) {
      adButton.setVisible(available);
    }
  }

  @Override
  public final void act(float delta) {
    super.act(delta);
    if (countdownSeconds > 0) {
      countdown.update(delta);
    }
  }
}
