package ui;

import M0.L_2;

public final class LayeredGroup extends I0.e_2 {
  /**
   * Accepts only instances of {@link LayeredActor}; anything else, null included, throws an
   * {@link IllegalArgumentException}.
   */
  @Override
  public final void P(I0.b_2 actor) {
    if (actor instanceof LayeredActor) {
      super.P(actor);
      return;
    }
    throw new IllegalArgumentException("Argument must be an instance of LayeredActor");
  }

  /**
   * Draws the children three times: first for {@link LayerId#BOTTOM_LAYER}, then for
   * {@link LayerId#MID_LAYER} and finally for {@link LayerId#TOP_LAYER}.
   */
  @Override
  public final void W(r0.k_2 batch, float parentAlpha) {
    parentAlpha *= r.d;
    // Every child's bottom layer is drawn before any child's mid layer, so stacking goes by layer
    // first and by child order second.
    drawLayer(batch, parentAlpha, LayerId.BOTTOM_LAYER);
    drawLayer(batch, parentAlpha, LayerId.MID_LAYER);
    drawLayer(batch, parentAlpha, LayerId.TOP_LAYER);
  }

  public final void drawLayer(r0.k_2 batch, float parentAlpha, LayerId layerId) {
    L_2 children = this.s;
    I0.b_2[] actors = (I0.b_2[]) children.r();
    var cullingArea = this.x;
    if (cullingArea != null) {
      float cullLeft = cullingArea.a;
      float cullRight = cullLeft + cullingArea.c;
      float cullBottom = cullingArea.b;
      float cullTop = cullBottom + cullingArea.d;
      if (w) {
        // When w is set, children are drawn at their own i and j with no offset applied.
        for (int i = 0, n = children.b; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.g) {
            continue;
          }
          float cx = child.i;
          float cy = child.j;
          // The overlap test is inclusive, so a child whose right edge equals cullLeft is still
          // drawn.
          if (cx <= cullRight && cy <= cullTop && cx + child.k >= cullLeft &&
              cy + child.l >= cullBottom) {
            child.draw(batch, layerId);
          }
        }
      } else {
        // The group's i and j are saved and zeroed, added to each child's i and j for its draw,
        // and then put back, both on the child and on the group.
        float x = this.i;
        float y = this.j;
        L(0);
        M(0);
        for (int i = 0, n = children.b; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.g) {
            continue;
          }
          float cx = child.i;
          float cy = child.j;
          if (cx <= cullRight && cy <= cullTop && cx + child.k >= cullLeft &&
                  cy + child.l >= cullBottom) {
            child.L(cx + x);
            child.M(cy + y);
            child.draw(batch, layerId);
            child.L(cx);
            child.M(cy);
          }
        }
        L(x);
        M(y);
      }
    } else {
      if (w) {
        for (int i = 0, n = children.b; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.g) {
            continue;
          }
          child.draw(batch, layerId);
        }
      } else {
        float x = this.i;
        float y = this.j;
        L(0);
        M(0);
        for (int i = 0, n = children.b; i < n; i++) {
          LayeredActor child = (LayeredActor) actors[i];
          if (!child.g) {
            continue;
          }
          float cx = child.i;
          float cy = child.j;
          child.L(cx + x);
          child.M(cy + y);
          child.draw(batch, layerId);
          child.L(cx);
          child.M(cy);
        }
        L(x);
        M(y);
      }
    }
    // This runs once after every branch, pairing with children.r() above.
    children.s();
  }
}
