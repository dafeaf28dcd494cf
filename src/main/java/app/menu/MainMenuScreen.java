package app.menu;

import math.Interpolation;

import scene.Actor;
import scene.Group;

import actions.Actions;
import actions.DelayAction;
import actions.ScaleAction;
import actions.SequenceAction;

import widgets.Dimens;
import widgets.TextLabel;
import widgets.TextWidget;
import widgets.Widget;

import utils.Localization;

import geometry.Rectangle;

import app.game.FileInfoJsonAdapter;
import app.game.GameAssets;
import app.game.ScreenController;
import app.game.SettingsStore;

import app.stage.PressableButton;
import app.stage.ToggleButton;

import graphics.Drawable;

import billing.BillingManager;

import ui.ActorFactory;
import ui.Table;

import audio.SoundManager;

/**
 * The menu group gets its assets, billing, sounds and settings from a ScreenController. It starts
 * hidden and ignores touches.
 */
public final class MainMenuScreen extends Group
{
    public static interface MenuListener
    {
    }

    /**
     * This is an inner class, so its constructor can reach the screen's actorFactory and game.
     * PurchaseCallback toggles it after a purchase.
     */
    public final class ResultsDialog extends ToggleButton
    {

        public ResultsDialog(Localization localization, Drawable drawable)
        {
            super(actorFactory.fontLoader, game.menuAtlas.findRegion("resultsnotificationborder"), FileInfoJsonAdapter.getScaleFactor(game.densityLevel));
            radius = Dimens.Dp.toPixels(20F);
            rounded = true;
            // The same palette is used for normal, active and background, so only the hover skin
            // differs.
            Drawable drawable1 = GameAssets.PALETTE_9;
            normalSkin = drawable1;
            setBackground(drawable1);
            activeSkin = drawable1;
            hoverSkin = GameAssets.PALETTE_10;
            TextWidget textwidget = new TextWidget();
            Actor widget = actorFactory.createSizedPlate(localization);
            widget.setBackground(drawable);
            // The plate keeps its own width and height, and the dialog column is fixed at 200.
            textwidget.add(widget).size(widget.width, widget.height);
            add(textwidget).width(200F);
        }
    }


    public final Table layout;
    public final GameAssets game;
    public final ActorFactory actorFactory;
    public final BillingManager billing;
    public final SoundManager sounds;
    public final SettingsStore preferences;
    public TextWidget titleTable;
    public Widget header;
    public TextWidget buttonGroup;
    public TextWidget footer;
    public PressableButton notice;
    public ResultsDialog resultsDialog;
    public TextLabel hud;
    public MenuListener listener;

    public MainMenuScreen(ScreenController screencontroller, Table table)
    {
        game = screencontroller.screenHud;
        preferences = screencontroller.gameState;
        billing = screencontroller.screenEffects;
        sounds = screencontroller.scoreBoard;
        actorFactory = screencontroller.screenAds;
        layout = table;
        visible = false;
        touchable = false;
    }

    /**
     * Builds a delay of f followed by a 0.2 smooth scale to 1. With flag set, the grow sound plays
     * after the scale; for example, f = 0.3 plays it at 0.5.
     */
    public final SequenceAction createTransition(float f, boolean flag)
    {
        if (flag)
        {
            ButtonGrowAction buttongrowaction = new ButtonGrowAction(this);
            DelayAction delayaction = Actions.delay(f);
            ScaleAction scaleaction = Actions.scaleTo(1.0F, 1.0F, 0.2F, Interpolation.SMOOTH);
            // The sequence is built step by step so the grow action can be added as a third step.
            SequenceAction sequenceaction1 = (SequenceAction)Actions.action(SequenceAction.class);
            sequenceaction1.addAction(delayaction);
            sequenceaction1.addAction(scaleaction);
            sequenceaction1.addAction(buttongrowaction);
            return sequenceaction1;
        } else
        {
            SequenceAction sequenceaction = Actions.sequence(Actions.delay(f), Actions.scaleTo(1.0F, 1.0F, 0.2F, Interpolation.SMOOTH));
            return sequenceaction;
        }
    }

    /**
     * Places the header, title, footer and optional notice from the layout bounds. header,
     * titleTable and footer must already be set.
     */
    public final void layoutElements()
    {
        header.setPosition(layout.bounds.x, layout.bounds.y);
        titleTable.setX(layout.bounds.x);
        // The title sits below the bounds' y by its own height plus paddingLeft.
        titleTable.setY((layout.bounds.y - titleTable.height) - layout.paddingLeft);
        TextWidget textwidget = footer;
        Table table = layout;
        float f;
        // Compact layouts drop the right padding. For example, spacing 10 with paddingRight 8
        // gives y 18, and compact gives 10.
        if (table.compact)
        {
            f = 0.0F;
        } else
        {
            f = table.paddingRight;
        }
        textwidget.setY(table.spacing + f);
        footer.setPosition(layout.bounds.x, titleTable.prefHeight - footer.prefHeight);
        // The notice is optional. With bounds x 400 and y 800, a 100 by 50 button lands at (310,
        // 630).
        if (notice != null)
        {
            PressableButton pressablebutton = notice;
            Rectangle rectangle = layout.bounds;
            pressablebutton.setLocation((rectangle.x * 0.75F - pressablebutton.width / 2.0F) + 60F, rectangle.y * 0.85F - pressablebutton.height);
        }
    }
}
