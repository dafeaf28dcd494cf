package app.model;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fennorio.onemorebubble.model.serializable.BubbleColor;
import com.fennorio.onemorebubble.model.serializable.BubbleDef;
import entities.Bubble;

/**
 * A bubble on the board. Its hit points live in the definition, so a save game holds them.
 */
public final class BubbleBody extends Bubble implements Collidable {
    /** The same definition as bubbleDef, under the name the board reads. */
    public final BubbleDef def;
    public Body body;
    public Actor actor;
    /** Hits taken since the board last took them off the hit points. */
    public int damage;
    /** The centre, as the label reads it. */
    public final Vector2 position = new Vector2();

    public BubbleBody(final BubbleColor color, final int hp, final boolean special, final int coins) {
        super(new BubbleDef(color, hp, special, coins));
        def = bubbleDef;
    }

    @Override
    public final Type getType() {
        return Type.BUBBLE;
    }

    @Override
    public final int getCount() {
        return def.getHitPoints();
    }

    @Override
    public final boolean hasStar() {
        return def.isSpecial();
    }

    @Override
    public final Vector2 getPosition() {
        return position.set(def.getBounds().x, def.getBounds().y);
    }
}
