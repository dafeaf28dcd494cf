/*
 * Dialog that shows help for one game mode. build places a shared title image above a
 * mode-specific help image and passes the result as content to the base dialog's build. Only
 * COLORS, ARCADE and PUZZLE have help images, and any other mode makes build throw.
 */
package app.bubble;

import com.fennorio.onemorebubble.model.serializable.GameMode;

public final class ModeTutorialScreen extends dialogs.Dialog {
    public final GameMode mode;

    public ModeTutorialScreen(dialogs.DialogStage stage, core.Assets assets, dialogs.WidgetFactory factory, display.DisplayMetrics metrics, GameMode mode) {
        super(stage, assets, factory, metrics);
        this.mode = mode;
    }

    @Override
    public final void build() {
        K0.y_2 table = new K0.y_2();
        table.m0(100.0F);
        core.Assets helpAssets = this.assets;
        L0.g_2 titleRegion = helpAssets.helpAtlas.g("title");
        dialogs.WidgetFactory widgetFactory = factory;
        I0.b_2 title = widgetFactory.image(titleRegion);
        String helpName;
        // Each mode maps to a help image name. A new GameMode value needs a case here, or building
        // the dialog throws IllegalArgumentException with the mode's id.
        switch(this.mode) {
            case COLORS:
                helpName = "helpcolors";
                break;
            case ARCADE:
                helpName = "helparcade";
                break;
            case PUZZLE:
                helpName = "helppuzzle";
                break;
            default:
                throw new IllegalArgumentException("Unhandled game mode: " + this.mode.getId());
        }

        I0.b_2 help = widgetFactory.image(helpAssets.helpAtlas.g(helpName));
        table.d0(title).q(title.k, title.l);
        table.n0().n(60.0F);
        table.d0(help).q(help.k, help.l);
        content = table;
        super.build();
    }

}
