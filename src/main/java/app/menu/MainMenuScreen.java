/*
 * Builds and lays out the end-of-game panel. The constructor pulls assets, settings, billing,
 * sounds and the actor factory from the ScreenController and leaves the panel hidden. open(score)
 * rebuilds every child, starts the staggered grow-in of five buttons through createTransition, and
 * wires the remove-ads plate to RemoveAdsClickListener. It then positions everything with
 * layoutElements. The button listeners reach back through the public fields sounds, billing and
 * listener, so until listener is set, most presses only play a sound.
 */
package app.menu;

import com.badlogic.gdx.math.Interpolation;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import widgets.Dimens;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.badlogic.gdx.math.Rectangle;

import app.game.FileInfoJsonAdapter;
import app.game.GameAssets;
import app.game.ScreenController;
import app.game.SettingsStore;

import app.stage.PressableButton;
import app.stage.ToggleButton;

import com.badlogic.gdx.graphics.Color;

import app.billing.BillingManager;

import ui.ActorFactory;
import ui.Table;

import audio.SoundManager;

public final class MainMenuScreen extends screens.HomeScreen
{
    /**
     * Marker type with no methods; the button listeners cast it to CoinComboListener to reach the
     * game world.
     */
    public static interface MenuListener
    {
    }

    /**
     * Remove-ads plate: a toggle button whose background is the resultsnotificationborder
     * drawable, scaled for the device density, with the icon inside an inner table 200 wide.
     */
    public final class ResultsDialog extends ToggleButton
    {
        /** Its corners' radius in pixels, and whether they are rounded; the flat plate draws none. */
        public float radius;
        public boolean rounded;

        public ResultsDialog(Drawable icon, Color iconColor)
        {
            super(actorFactory.fontLoader, game.menuAtlas.getDrawable("resultsnotificationborder"), FileInfoJsonAdapter.getScaleFactor(game.densityLevel));
            radius = Dimens.Dp.toPixels(20F);
            rounded = true;
            // The colour fields act as skins. Normal and active share PALETTE_9, which is also the
            // starting tint, and hover switches to PALETTE_10.
            Color drawable1 = GameAssets.PALETTE_9;
            normalSkin = drawable1;
            setColor(drawable1);
            activeSkin = drawable1;
            hoverSkin = GameAssets.PALETTE_10;
            com.badlogic.gdx.scenes.scene2d.ui.Table textwidget = new com.badlogic.gdx.scenes.scene2d.ui.Table();
            Actor widget = actorFactory.createImage(icon);
            widget.setColor(iconColor);
            textwidget.add(widget).size(widget.getWidth(), widget.getHeight());
            add(textwidget).width(200F);
        }
    }


    public final Table layout;
    public final GameAssets game;
    public final ActorFactory actorFactory;
    public final BillingManager billing;
    public final SoundManager sounds;
    public final SettingsStore preferences;
    public com.badlogic.gdx.scenes.scene2d.ui.Table titleTable;
    public Actor header;
    public com.badlogic.gdx.scenes.scene2d.ui.Table buttonGroup;
    public com.badlogic.gdx.scenes.scene2d.ui.Table footer;
    public PressableButton notice;
    public ResultsDialog resultsDialog;
    public Label hud;
    /**
     * Null until it is set from outside; each listener in this package checks or casts it before
     * acting on the game.
     */
    public MenuListener listener;

    public MainMenuScreen(ScreenController screencontroller, Table table)
    {
        game = screencontroller.screenHud;
        preferences = screencontroller.gameState;
        billing = screencontroller.screenEffects;
        sounds = screencontroller.scoreBoard;
        actorFactory = screencontroller.screenAds;
        layout = table;
        // The panel stays hidden and ignores input until open shows it.
        setVisible(false);
        setTouchable(Touchable.disabled);
    }

    /**
     * Shows the panel after a game: the coins at the top right with the score below them, the
     * buttons (play again, back to the menu, power-ups, store page, camera) growing in one after
     * another, and at the foot the remove-ads plate, toggled once ads are removed.
     */
    public final void open(int score)
    {
        // Clearing first lets open run again without stacking a second set of children.
        clearChildren();
        setSize(layout.bounds.x, layout.bounds.y);
        com.badlogic.gdx.scenes.scene2d.ui.Table coins = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        coinsLabel = actorFactory.createTextLabel(String.valueOf(preferences.settings.getCoins()), GameAssets.PALETTE_8);
        coins.add(coinsLabel).pad(40f);
        coins.align(Align.topRight);
        header = coins;
        titleTable = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        hud = actorFactory.createHeading(String.valueOf(score), GameAssets.PALETTE_5);
        titleTable.add(hud).padTop(120f).padRight(40f);
        titleTable.align(Align.topRight);
        buttonGroup = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        buttonGroup.setFillParent(true);
        // Order 0 means no delay, so play reaches full size at 0.2 s, exactly when the 0.2 s delay
        // below runs out.
        PressableButton play = addButton(game.loadingAtlas.getDrawable("play"), GameAssets.PALETTE_5, new EndlessButtonListener(this), 0);
        // Play again is the panel's first choice: it is selected once it has grown in.
        play.addAction(Actions.sequence(Actions.delay(0.2F), new MenuPanelAction(play)));
        addButton(game.loadingAtlas.getDrawable("back"), GameAssets.PALETTE_5, new BackButtonListener(this), 1);
        // Ends the first row after play and back; power-ups, store and camera go on the second.
        buttonGroup.row();
        addButton(game.loadingAtlas.getDrawable("shop"), GameAssets.PALETTE_5, new PowerupsButtonListener(this), 2);
        addButton(game.menuAtlas.getDrawable("rate"), GameAssets.PALETTE_8, new StoreButtonListener(this), 3);
        // Order 4 waits 0.4 s, so the camera button is fully grown at 0.6 s.
        addButton(game.menuAtlas.getDrawable("camera"), GameAssets.PALETTE_6, new CameraButtonListener(this, 0), 4);
        resultsDialog = new ResultsDialog(game.menuAtlas.getDrawable("removeads"), GameAssets.PALETTE_5);
        resultsDialog.row();
        resultsDialog.add(actorFactory.createTextLabel("Remove Ads", GameAssets.PALETTE_5));
        // Starts toggled when ads are already removed; PurchaseCallback toggles it on after a
        // purchase.
        resultsDialog.setToggled(preferences.settings.isAdsRemoved());
        final RemoveAdsClickListener removeAds = new RemoveAdsClickListener(this, resultsDialog);
        // The listener is added after setToggled, so the initial state set above never reaches
        // removeAds.onPress().
        resultsDialog.addListener(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                removeAds.onPress();
            }
        });
        footer = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        footer.add(resultsDialog).pad(40f);
        footer.align(Align.bottomRight);
        // Children draw in the order they are added, so the header, score and footer sit above the
        // button grid.
        addActor(buttonGroup);
        addActor(header);
        addActor(titleTable);
        addActor(footer);
        layoutElements();
        setVisible(true);
        // With childrenOnly, the buttons take input while the panel's own area does not.
        setTouchable(Touchable.childrenOnly);
        shown = true;
        addAction(new SwooshAction(this));
    }

    /**
     * Creates a 160 by 160 button at scale 0 around its centre, so it grows from the middle after
     * waiting 0.1 s per order step. The button is returned so callers can queue more actions on
     * it.
     */
    private PressableButton addButton(Drawable drawable, Color color, PressableButton.PressListener listener, int order)
    {
        PressableButton button = actorFactory.createButton(drawable, color);
        button.setSize(160F, 160F);
        button.setOrigin(Align.center);
        button.listener = listener;
        button.setScale(0F);
        button.addAction(createTransition(0.1F * order, true));
        buttonGroup.add(button).size(160F).pad(30F);
        return button;
    }

    /**
     * Returns a delay of f seconds followed by a 0.2 s smooth scale to full size. With flag true,
     * a ButtonGrowAction follows, so the grow sound plays as the scale ends. Example: f = 0.3
     * waits until 0.3 s and reaches full size at 0.5 s.
     */
    public final SequenceAction createTransition(float f, boolean flag)
    {
        if (flag)
        {
            ButtonGrowAction buttongrowaction = new ButtonGrowAction(this);
            DelayAction delayaction = Actions.delay(f);
            ScaleToAction scaleaction = Actions.scaleTo(1.0F, 1.0F, 0.2F, Interpolation.smooth);
            // Actions.action takes the instance from libGDX's pool for SequenceAction.
            SequenceAction sequenceaction1 = (SequenceAction)Actions.action(SequenceAction.class);
            sequenceaction1.addAction(delayaction);
            sequenceaction1.addAction(scaleaction);
            sequenceaction1.addAction(buttongrowaction);
            return sequenceaction1;
        } else
        {
            SequenceAction sequenceaction = Actions.sequence(Actions.delay(f), Actions.scaleTo(1.0F, 1.0F, 0.2F, Interpolation.smooth));
            return sequenceaction;
        }
    }

    /**
     * Positions the parts from the layout bounds and padding; it reads header, titleTable and
     * footer, so open must have built them first.
     */
    public final void layoutElements()
    {
        header.setPosition(layout.bounds.x, layout.bounds.y);
        titleTable.setX(layout.bounds.x);
        // Sits below bounds.y by its own height plus paddingLeft: bounds.y 2000, height 150 and
        // paddingLeft 40 give 1810.
        titleTable.setY((layout.bounds.y - titleTable.getHeight()) - layout.paddingLeft);
        com.badlogic.gdx.scenes.scene2d.ui.Table textwidget = footer;
        Table table = layout;
        float f;
        // Compact layouts drop paddingRight: spacing 20 with paddingRight 50 puts the footer at
        // 70, or at 20 when compact.
        if (table.compact)
        {
            f = 0.0F;
        } else
        {
            f = table.paddingRight;
        }
        textwidget.setY(table.spacing + f);
        footer.setX(layout.bounds.x);
        // Placed only when set: bounds (1000, 2000) and a 120 by 80 button give x 750 and y 1620.
        if (notice != null)
        {
            PressableButton pressablebutton = notice;
            Rectangle rectangle = layout.bounds;
            pressablebutton.setPosition((rectangle.x * 0.75F - pressablebutton.getWidth() / 2.0F) + 60F, rectangle.y * 0.85F - pressablebutton.getHeight());
        }
    }
}
