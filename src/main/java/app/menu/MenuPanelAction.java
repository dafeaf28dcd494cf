/*
 * One-shot action that marks the given button selected and then ends; open queues it once play has
 * grown in.
 */
package app.menu;

import com.badlogic.gdx.scenes.scene2d.Action;

import app.stage.PressableButton;

public final class MenuPanelAction extends Action
{

    public final PressableButton menuPanel;

    public MenuPanelAction(PressableButton pressablebutton)
    {
        menuPanel = pressablebutton;
    }

    @Override
    public final boolean act(float f)
    {
        menuPanel.setSelected(true);
        return true;
    }
}
