/*
 * Is a Group that draws its LayeredActor children in three full passes: bottom, then mid, then
 * top. Each layer of every child therefore covers the earlier layers of all children, not just its
 * own. drawLayer walks the children once per pass, hands each visible one the current layer, and
 * optionally culls them against the culling area.
 */
package ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;

public final class LayeredGroup extends Group {
  /**
   * Accepts only instances of {@link LayeredActor}; anything else, null included, throws an
   * {@link IllegalArgumentException}.
   */
  @Override
  public final void addActor(Actor actor) {
    if (actor instanceof LayeredActor) {
      super.addActor(actor);
      return;
    }
    throw new IllegalArgumentException("Argument must be an instance of LayeredActor");
  }

  /**
   * Draws the children three times: first for {@link LayerId#BOTTOM_LAYER}, then for
   * {@link LayerId#MID_LAYER} and finally for {@link LayerId#TOP_LAYER}.
   */
  @Override
  public final void drawChildren(Batch batch, float parentAlpha) {
    parentAlpha *= getColor().a;
    drawLayer(batch, parentAlpha, LayerId.BOTTOM_LAYER);
    drawLayer(batch, parentAlpha, LayerId.MID_LAYER);
    drawLayer(batch, parentAlpha, LayerId.TOP_LAYER);
  }

  /**
   * Runs one layer pass. The casts to LayeredActor depend on addActor admitting nothing else.
   */
  public final void drawLayer(Batch batch, float parentAlpha, LayerId layerId) {
    SnapshotArray<Actor> children = getChildren();
    // Iterates a snapshot, so adding or removing children during a draw does not disturb this
    // loop; the end() call at the bottom releases it.
    Actor[] actors = children.begin();
    Rectangle cullingArea = getCullingArea();
    // Culling compares each child's unshifted bounds with the area in this group's own
    // coordinates. With an area running from x 0 to 100, a child at x -30 with width 40 ends at
    // 10, which is at least 0, so it is still drawn.
    if (cullingArea != null) {
      float cullLeft = cullingArea.x;
      float cullRight = cullLeft + cullingArea.width;
      float cullBottom = cullingArea.y;
      float cullTop = cullBottom + cullingArea.height;
      if (isTransform()) {
        for (int i = 0, n = children.size; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.isVisible()) {
            continue;
          }
          float cx = child.getX();
          float cy = child.getY();
          if (cx <= cullRight && cy <= cullTop && cx + child.getWidth() >= cullLeft &&
              cy + child.getHeight() >= cullBottom) {
            child.draw(batch, layerId);
          }
        }
      } else {
        // Without a transform the batch is not moved to the group's position, so each drawn child
        // is shifted by the group's x and y and restored afterwards. The group's own position is
        // zeroed for the loop and put back at the end.
        float x = getX();
        float y = getY();
        setX(0);
        setY(0);
        for (int i = 0, n = children.size; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.isVisible()) {
            continue;
          }
          float cx = child.getX();
          float cy = child.getY();
          if (cx <= cullRight && cy <= cullTop && cx + child.getWidth() >= cullLeft &&
                  cy + child.getHeight() >= cullBottom) {
            child.setX(cx + x);
            child.setY(cy + y);
            child.draw(batch, layerId);
            child.setX(cx);
            child.setY(cy);
          }
        }
        setX(x);
        setY(y);
      }
    } else {
      if (isTransform()) {
        for (int i = 0, n = children.size; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.isVisible()) {
            continue;
          }
          child.draw(batch, layerId);
        }
      } else {
        // Follows the same shift-and-restore as the culled branch, but draws every visible child.
        float x = getX();
        float y = getY();
        setX(0);
        setY(0);
        for (int i = 0, n = children.size; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.isVisible()) {
            continue;
          }
          float cx = child.getX();
          float cy = child.getY();
          child.setX(cx + x);
          child.setY(cy + y);
          child.draw(batch, layerId);
          child.setX(cx);
          child.setY(cy);
        }
        setX(x);
        setY(y);
      }
    }
    // Must pair with the begin() above, or the children array keeps its snapshot.
    children.end();
  }
}
