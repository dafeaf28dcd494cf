package app.bubble;

import I0.e_2;
import J1.C0_2;
import app.game.FileInfoJsonAdapter;
import app.game.GameAssets;
import app.game.ScreenController;
import app.stage.PressableButton;
import audio.SoundManager;
import com.fennorio.onemorebubble.model.serializable.Controls;
import ui.ActorFactory;
import ui.Table;

public final class PlayScreen extends e_2 {

    public interface HudListener {
    }

    public final GameAssets settings;

    public final Table viewport;
    public final SoundManager eventBus;
    public final C0_2 assets;
    public final ActorFactory factory;
    public final String skinName;

    public K0.y_2 topPanel, bottomPanel;
    public PressableButton touchButton, sideButton, slingshotToggle;
    public K0.i_2 scoreLabel, levelLabel, controlsLabel;
    public K0.f_2 titleLabel;

    public HudListener hud;

    /**
     * Controller fields are copied once here, so later reassigning them on the controller does not
     * reach this screen.
     */
    public PlayScreen(ScreenController screens, Table viewport, String skinName) {
        settings = screens.screenHud;
        this.viewport = viewport;
        eventBus = screens.scoreBoard;
        assets = screens.tutorialState;
        factory = screens.screenAds;
        this.skinName = skinName;
        // switch off the inherited group flags
        g = false;
        w = false;
    }

    /**
     * The bottom panel is sized after the top panel is placed, because its second size argument is
     * the gap between the two panels' j values. The 160 taken off the width is the 80 offset
     * counted on both sides.
     */
    public final void layoutPanels() {
        titleLabel.I(viewport.gameViewport.b, viewport.gameViewport.c);
        topPanel.F(0, viewport.gameViewport.c - viewport.topInset - topPanel.l);
        topPanel.K(viewport.gameViewport.b);
        bottomPanel.F(80, 80 + viewport.bottomInset);
        bottomPanel.I(viewport.gameViewport.b - 160, topPanel.j - bottomPanel.j);
    }

    /**
     * Any value other than DEFAULT counts as slingshot, so the toggle state and the label always
     * agree.
     */
    public final void applyControls(Controls controls) {
        slingshotToggle.setSelected(controls != Controls.DEFAULT);
        if (controls == Controls.DEFAULT) {
            controlsLabel.T("Touch Controls");
        } else {
            controlsLabel.T("Slingshot Controls");
        }
    }

    public final class BubbleBadge extends K0.y_2 {
        public final K0.i_2 label;
        public final PressableButton icon;

        public BubbleBadge(String score, L0.g_2 larrow) {
            label = factory.createLabel(score, GameAssets.LABEL_STYLE);
            icon = factory.createButton(larrow, q0.a_2.e);

            // Badge labels use 80% of the density scale. For example, a factor of 2 gives 1.6 on
            // both axes.
            float scale = FileInfoJsonAdapter.getScaleFactor(settings.densityLevel);
            scale *= 0.8f;
            label.S(scale, scale);
            K0.c_2 bcell = d0(label);
            bcell.i();
            bcell.d();
            bcell.l(100f);

            bcell = d0(icon);
            bcell.o();
            bcell.d();
            bcell.n = K0.E_2.g_2.b(100);
            bcell.q(icon.k, icon.l);
        }

    }

}
