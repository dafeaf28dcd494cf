/*
 * Routes touch input on a game board to the level's AimController, using the slingshot
 * trajectory's touchArea to decide what each event means. A touch-down inside that area sets the
 * board's isTouching flag, which gates all drag handling; drags inside the area keep aiming and
 * drags outside cancel the aim. Touch-up clears the flag and then either fires along the aim
 * line's direction or cancels, depending on where the finger lifts.
 */
package app.bubble;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import app.game.AimController;

public final class InputHandler extends InputListener {

    public final GameBoard.TouchListener holder;
    public final GameBoard owner;

    /**
     * The listener is stored under the board's TouchListener type, so each handler casts it back
     * to LevelTouchListener to reach its screen.
     */
    public InputHandler(GameBoard owner, LevelTouchListener listener) {
        this.owner = owner;
        holder = listener;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (((SlingshotTrajectory) owner.trajectory).touchArea.contains(x, y)) {
            owner.isTouching = true;
            LevelScreen screen = ((LevelTouchListener) holder).screen;
            AimController fullHud = screen.fullHud;
            boolean shooting = LevelScreen.canShoot(screen);

            // DEFAULT controls aim at once; SLINGSHOT only records the touch point in
            // slingshotStart.
            switch (fullHud.controls) {
                case DEFAULT:
                    fullHud.aim(x, y, shooting);
                    break;
                case SLINGSHOT:
                    fullHud.slingshotStart.x = x;
                    fullHud.slingshotStart.y = y;
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled controls " + fullHud.controls);
            }
        }

        // Returning true even for touches outside the area claims the touch, so drag and up events
        // still reach this listener.
        return true;
    }

    @Override
    public final void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (owner.isTouching) {
            if (((SlingshotTrajectory) owner.trajectory).touchArea.contains(x, y)) {
                LevelScreen level = ((LevelTouchListener) holder).screen;
                AimController fullHud = level.fullHud;

                fullHud.aim(x, y, LevelScreen.canShoot(level));
            } else {
                LevelScreen level = ((LevelTouchListener) holder).screen;
                AimController fullHud = level.fullHud;

                fullHud.cancelAim(LevelScreen.canShoot(level));
            }
        }
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        owner.isTouching = false;
        boolean inside = ((SlingshotTrajectory) owner.trajectory).touchArea.contains(x, y);
        LevelScreen screen = ((LevelTouchListener) holder).screen;

        if (inside) {
            AimController fullHud = screen.fullHud;

            boolean shooting = LevelScreen.canShoot(screen);
            if (shooting && fullHud.aiming) {
                fullHud.shooter.shoot(fullHud.aimLine.getDirection(), false);
            }
            fullHud.aiming = false;
            fullHud.dragging = false;
        } else {
            AimController fullHud = screen.fullHud;

            fullHud.cancelAim(LevelScreen.canShoot(screen));
        }
    }

}
