/*
 * Aim input handler for the tutorial. A shot is accepted only when its angle matches the current
 * tutorial step's target, and lock, unlock and cancel do little. An accepted shot switches the
 * phase to TUTORIAL_RUNNING, removes the tutorial arrow and target, launches the balls and hides
 * the overlay hints. It saves nothing.
 */
package app.bubble;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class TutorialInputListener implements core.AimInput.Listener {
    public final GameplayScreen level;

    public TutorialInputListener(GameplayScreen level) {
        this.level = level;
    }

    @Override
    public final void onShoot(float angle, boolean fixedOffset) {
        float targetAngle = level.tutorial.step.target.angle;
        // The tolerance is 0.001. For a target of 1.2, an angle of 1.2008 is accepted, but 1.202
        // is rejected and only clears the aim view.
        if (Math.abs(angle - targetAngle) <= 0.001F) {
            level.phase = GameplayScreen.PhaseState.TUTORIAL_RUNNING;
            level.aimView.setBallVisible(false);
            level.aimView.clear();
            AimView aimView = level.aimView;
            aimView.tutorialArrow.remove();
            aimView.tutorialTarget.remove();
            GameplayScreen.launchBalls(level, angle);
            GameWorld.TutorialOverlay overlay = ((GameScreenHost) level.tutorialHost).owner.tutorialOverlay;
            Actor aimHint = overlay.aimHint;
            Actor shotHint = overlay.shotHint;
            shotHint.clearActions();
            shotHint.setVisible(false);
            aimHint.setVisible(false);
            level.audio.play(core.Assets.Sound.BALL_SHOOT);
        } else {
            level.aimView.clear();
        }

    }

    @Override
    public final void onUnlock() {
    }

    @Override
    public final void onCancel() {
        level.aimView.clear();
    }

    @Override
    public final void onLock() {
    }

    @Override
    public final void onAim(float angle, float dragX, float dragY) {
        CollisionResult path = level.board.computeTrajectory(level.launchPoint, angle);
        level.aimView.update(angle, path, dragX, dragY, false);
        // This check uses exact equality, unlike the tolerance in onShoot, so setOnTarget(true)
        // happens only for an angle exactly equal to the target.
        if (angle == level.tutorial.step.target.angle) {
            level.aimView.setOnTarget(true);
        } else {
            level.aimView.setOnTarget(false);
        }

    }
}
