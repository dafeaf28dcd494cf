/*
 * Holds the live state of one board: balls, bubbles, explosions and power-ups, each paired with a
 * body in PhysicsWorld and, for bubbles, power-ups and explosions, an actor on a layer of
 * LevelContext. The spawn methods create the body and actor together and register the object in
 * its array, while releaseBall, explodeBalls and clear undo that pairing. computeTrajectory casts
 * rays through PhysicsWorld to predict where an aimed ball first touches a wall or bubble and
 * which way it bounces, writing into shared TrajectoryState scratch and one reused
 * CollisionResult. updateExplosions is meant to run every frame to grow each explosion and damage
 * bubbles in order of distance. context must be assigned before spawning or tearing down, since
 * those methods dereference it.
 */
package app.bubble;

import app.audio.SoundManager;
import app.game.GameAssets;
import app.model.AimLine;
import app.model.BallBody;
import app.model.BubbleBody;
import app.model.Collidable;
import app.model.Explosion;
import app.model.Hit;
import app.model.PowerupBody;
import app.model.Wall;
import app.rules.CountdownRules;
import app.rules.ModeRules;
import app.rules.PuzzleRules;
import app.shot.FixedShotListener;
import app.stage.ExplosionActor;
import app.stage.LabelActor;
import app.stage.PowerupActor;
import app.world.PhysicsWorld;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.fennorio.onemorebubble.model.serializable.BubbleColor;
import com.fennorio.onemorebubble.model.serializable.BubbleDef;
import com.fennorio.onemorebubble.model.serializable.GameMode;
import com.fennorio.onemorebubble.model.serializable.PowerupDef;
import com.fennorio.onemorebubble.model.serializable.PowerupType;
import java.util.Iterator;

public final class BubbleLevel implements LevelActions {

  public interface LevelCallback {
  }

  /**
   * Wall rectangles and a death area against which the free space around a ball center is
   * measured.
   */
  public static final class BoundaryDistances {

    public final Rectangle leftWall;

    public final Rectangle rightWall;
    public final Rectangle topWall;
    public final Rectangle bottomWall;

    public final Shape2D deathArea;

    /** Temp; cached distance */
    public float minimum;

    public BoundaryDistances(final Rectangle leftWall, final Rectangle rightWall,
        final Rectangle topWall, final Rectangle bottomWall, final Shape2D deathArea) {
      this.leftWall = leftWall;
      this.rightWall = rightWall;
      this.topWall = topWall;
      this.bottomWall = bottomWall;
      this.deathArea = deathArea;
    }

    /** Smallest distance from the ball center to any of the circles, walls or the death area */
    public static float minDistance(final BoundaryDistances boundaries, final float ballx,
        final float bally, final Array circles) {
      // Reset first so the cached minimum reflects only this call.
      boundaries.minimum = Float.MAX_VALUE;
      final FloatArray distances = new FloatArray();
      // Every entry of circles is cast to Circle, so the array must hold nothing else; each entry
      // is the center distance minus the radius, the gap to the circle's edge, negative when
      // inside. Ball at (3,5) and circle at (3,6) with radius 0.5 gives 1 - 0.5 = 0.5.
      for (final Object item : circles) {
        final Circle bubble = (Circle) item;
        distances.add((float) Math.sqrt((bubble.x - ballx) * (bubble.x - ballx)
                + (bubble.y - bally) * (bubble.y - bally)) - bubble.radius);
      }

      // Each wall is measured from its inner face: the right edge of the left wall, the x of the
      // right wall, the y of the top wall and the top edge of the bottom wall.
      distances.add(ballx - (boundaries.leftWall.x + boundaries.leftWall.width));
      distances.add(boundaries.rightWall.x - ballx);
      distances.add(boundaries.topWall.y - bally);
      distances.add(bally - (boundaries.bottomWall.y + boundaries.bottomWall.height));
      final Shape2D deathArea = boundaries.deathArea;
      // A rectangular death area counts only its top edge, a circular one its rim; any other
      // Shape2D throws.
      if (deathArea instanceof Rectangle) {
        final Rectangle area = (Rectangle) deathArea;
        distances.add(bally - (area.y + area.height));
      } else if (deathArea instanceof Circle) {
        final Circle c = (Circle) deathArea;
        distances
            .add((float) Math.sqrt((c.x - ballx) * (c.x - ballx) + (c.y - bally) * (c.y - bally)) -
                    c.radius);
      } else {
        throw new IllegalArgumentException("Unhandled death area shape " + deathArea);
      }

      // The result is both stored in boundaries.minimum and returned; with an empty circles array
      // only the walls and death area count.
      for (final float f : distances.toArray()) {
        if (f < boundaries.minimum) {
          boundaries.minimum = f;
        }
      }
      return boundaries.minimum;
    }
  }

  /**
   * Scratch state reused by every computeTrajectory call; TrajectoryListener writes rayScale and
   * hitTarget while the rays are cast, and the bubble branch reuses rayEnd and rayDir as
   * temporaries.
   */
  public final class TrajectoryState {
    public Collidable hitTarget;
    public final Vector2 origin = new Vector2();
    public final Array<Hit> hits = new Array<>();
    public final Vector2 rayDir = new Vector2();
    public final Vector2 rayEnd = new Vector2();
    public final Vector2 incidence = new Vector2();
    public final Vector2 rayFrom = new Vector2();
    public final Vector2 normal = new Vector2();
    public final Circle ball = new Circle();
    /**
     * Fraction along the 13-unit ray where the last wall or bubble was reported; times 13 it is
     * the hit distance.
     */
    public float rayScale = 1.0F;
  }

  public final class AimOffset {
    public float x;
    public float y;
  }

  public final Array<BallBody> balls;
  public final Array<BubbleBody> bubbles;
  public final Array<Explosion> explosions;
  public final Array<PowerupBody> powerups;

  /**
   * Ball cleared by releaseBall and, for balls that are not fresh, by explodeBalls.
   */
  public BallBody currentBall;

  public Wall leftWall;
  public Wall rightWall;
  public Wall topWall;
  public Wall bottomWall;
  public AimLine deathArea;
  public LevelContext context;
  public final PhysicsWorld physicsWorld;
  public final SoundManager soundPlayer;
  /** The active area bounds */
  public final Rectangle bounds;
  /**
   * Supplies spawnRate, which computeTrajectory uses as the ball radius.
   */
  public final ModeSettings gameState;
  public final ModeRules modeRules;
  public final TrajectoryState rayState;
  public final AimOffset aimState;
  /** Reused result of {@link #computeTrajectory} */
  public final CollisionResult collisionResult;
  /** Current boundary distances */
  public BoundaryDistances trajectory;
  public final Vector2 scratchVector;
  public LevelCallback callback;

  public final Array<BubbleBody> pendingBubbles;
  /**
   * Sets up empty arrays, the play area and the rules for the mode; context and walls are assigned
   * afterwards by other code.
   */
  public BubbleLevel(final GameMode mode, final ModeSettings settings,
      final PhysicsWorld physicsWorld, final SoundManager soundPlayer) {
    gameState = settings;
    this.physicsWorld = physicsWorld;
    this.soundPlayer = soundPlayer;

    balls = new Array<>();
    bubbles = new Array<>();
    explosions = new Array<>();
    powerups = new Array<>();
    // Play area spanning x 0 to 7 and y 1.2 to 11.2; its top of 11.2 is how computeTrajectory
    // recognises the top wall.
    this.bounds = new Rectangle(0.0F, 1.2F, 7.0F, 10.0F);

    // COLORS and ARCADE share CountdownRules with different arguments; an unlisted mode throws.
    switch (mode) {
      case PUZZLE:
        modeRules = new PuzzleRules();
        break;
      case COLORS:
        modeRules = new CountdownRules(.8f);
        break;
      case ARCADE:
        modeRules = new CountdownRules(1.4f);
        break;
      default:
        throw new IllegalArgumentException("Unhandled game mode: " + mode);
    }

    rayState = new TrajectoryState();
    aimState = new AimOffset();
    collisionResult = new CollisionResult();
    scratchVector = new Vector2();

    pendingBubbles = new Array<>();
  }

  /**
   * Adds the ball to balls and gives it a body sized by its circle; it does not become currentBall
   * here.
   */
  public BallBody spawnBall(final float posx, final float posy, final float radius,
      final ShotListener listener) {
    final BallBody ballBody = new BallBody(listener);
    balls.add(ballBody);
    ballBody.circle.set(posx, posy, radius);
    ballBody.body = physicsWorld.createBody(ballBody.circle, ballBody,
        physicsWorld.ballCategory, 3);

    return ballBody;
  }

  public void spawnBubble(final float bubblex, final float bubbley, final float bubbleRadius,
      final BubbleColor bubbleColor, final int hp, final boolean isSpecial, int coindrop) {
    soundPlayer.play(GameAssets.SoundEffect.BUBBLE_GROW);

    final BubbleBody bubbleBody = new BubbleBody(bubbleColor, hp, isSpecial, coindrop);
    this.bubbles.add(bubbleBody);
    bubbleBody.def.setBounds(bubblex, bubbley, bubbleRadius);
    // The collision mask widens from 1 to 3 when useWideMask is set.
    bubbleBody.body = physicsWorld.createBody(bubbleBody.def.getBounds(), bubbleBody,
        physicsWorld.bubbleCategory, physicsWorld.useWideMask ? 3 : 1);

    final LabelActor hp_label = new LabelActor(context.assets);
    hp_label.valueSource = bubbleBody;
    hp_label.setColor(bubbleBody.def.getBubbleColor().getColor());
    // Bigger bubbles get a bigger font
    final float radius = bubbleBody.def.getBounds().radius;
    final GameAssets assets = hp_label.assets;
    // Font tiers by radius: above 1.6 largest, above 0.8 large, above 0.4 medium, else small; a
    // radius of 0.5 gets the medium font and sizeLevel 3.
    if (radius > 1.6f) {
      hp_label.sizeLevel = 1;
      hp_label.font = assets.largestFont.create();
    } else if (radius > 0.8f) {
      hp_label.sizeLevel = 2;
      hp_label.font = assets.largeFont.create();
    } else if (radius > 0.4f) {
      hp_label.sizeLevel = 3;
      hp_label.font = assets.mediumFont.create();
    } else {
      hp_label.sizeLevel = 4;
      hp_label.font = assets.smallFont.create();
    }
    hp_label.font.getCache().setColor(bubbleBody.def.getBubbleColor().getColor());
    bubbleBody.actor = hp_label;

    // The label starts at the default diameter from context.bubbleRadius and grows to this
    // bubble's own diameter over 0.6 seconds.
    hp_label.setSize(context.bubbleRadius * 2, context.bubbleRadius * 2);

    hp_label.addAction(Actions.sizeTo(bubbleBody.def.getBounds().radius * 2,
        bubbleBody.def.getBounds().radius * 2, .6f, Interpolation.pow2));

    context.bubbleLayer.addActor(hp_label);
  }

  public void spawnBubble(final BubbleDef def) {
    spawnBubble(def.getBounds().x, def.getBounds().y, def.getBounds().radius,
        def.getBubbleColor(), def.getHitPoints(), def.isSpecial(), def.getCoins());
  }

  /**
   * Spawns a small extra ball at basis's position, already launched, moving at angle degrees.
   */
  public void reflectBall(BallBody basis, float angle) {
    BallBody ball =
        spawnBall(basis.circle.x, basis.circle.y, .15f, new FixedShotListener(12));
    scratchVector.set(Vector2.X);

    // setLength2 takes the squared length, so the speed equals getDistance: a distance of 4 gives
    // 16 and a length of 4.
    scratchVector.setLength2(basis.listener.getDistance() * basis.listener.getDistance());
    scratchVector.rotate(angle);

    ball.body.setLinearVelocity(scratchVector);
    ball.velocity.set(scratchVector);
    // Copies bounces and powered from basis; fresh keeps explodeBalls from clearing currentBall on
    // its account.
    ball.bounces = basis.bounces;
    ball.launched = true;
    ball.reflected = true;
    ball.powered = basis.powered;
    ball.fresh = true;
  }

  /**
   * Creates the power-up body first, then its actor, and registers it in powerups last.
   */
  public void spawnPowerup(final PowerupType type, final float x, final float y,
      final float radius) {
    final PowerupBody powerupBody = new PowerupBody(type);
    final PowerupDef def = powerupBody.def;
    def.getBounds().set(x, y, radius);
    powerupBody.body = physicsWorld.createBody(def.getBounds(), powerupBody,
        physicsWorld.powerupCategory, 1);

    final PowerupType powerupType = def.getType();
    final GameAssets assets = context.assets;
    final String regionName;
    // Chooses the atlas icon by type; any other type throws IllegalStateException.
    switch (powerupType) {
      case SPEED:
        regionName = "powerupsepeed";
        break;
      case WAVE:
        regionName = "powerupwave";
        break;
      case DOUBLEHIT:
        regionName = "powerupdouble";
        break;
      case TARGET:
        regionName = "poweruptarget";
        break;
      case MULTIBALL:
        regionName = "powerupmultiball";
        break;
      default:
        throw new IllegalStateException("Unhandled powerup " + powerupType);
    }
    final PowerupActor powerupActor = new PowerupActor(assets.menuAtlas.getRegion(regionName),
        assets.menuAtlas.getRegion("borderpowerup"));
    powerupActor.setColor(def.getType().getColor());
    powerupActor.setSize(def.getBounds().radius * 2, def.getBounds().radius * 2);
    // Centering the origin makes the pop-in scale grow from the middle.
    powerupActor.setOrigin(powerupActor.getWidth() / 2, powerupActor.getHeight() / 2);
    // Starts invisible and pops in after a short delay
    powerupActor.setScale(0);
    powerupActor.setPosition(def.getBounds().x, def.getBounds().y, Align.center);
    powerupBody.actor = powerupActor;
    powerupActor.addAction(Actions.sequence(
        Actions.delay(.5f),
        Actions.scaleTo(1f, 1f, .3f, Interpolation.smooth)));
    context.powerupLayer.addActor(powerupActor);

    this.powerups.add(powerupBody);
  }

  /**
   * Records every bubble within the explosion's reach, sorted by gap, so updateExplosions can
   * damage them as the radius grows.
   */
  public void spawnExplosion(final Circle bounds, final Color color) {
    final Explosion explosion = new Explosion(bounds);

    explosion.listener = new Explosion.Listener() {};

    // Sort based on damage potential. Bubbles closer to the center of the explosion will be damaged first.
    final ObjectFloatMap<BubbleBody> sortedByDist = new ObjectFloatMap<>();
    float ex = explosion.circle.x;
    float ey = explosion.circle.y;
    for (int i = 0; i < bubbles.size; i++) {
      final BubbleBody bubbleBody = bubbles.get(i);
      final Circle bubble = bubbleBody.def.getBounds();
      // A bubble counts when its center lies closer than its radius plus maxRadius; its stored
      // value is the gap from the explosion center to its edge. With maxRadius 2, a bubble of
      // radius 0.5 at distance 2.3 counts with gap 1.8.
      if ((ex - bubble.x) * (ex - bubble.x) + (ey - bubble.y) * (ey - bubble.y) <
          (bubble.radius + explosion.maxRadius) * (bubble.radius + explosion.maxRadius)) {
        float sx = explosion.circle.x;
        float sy = explosion.circle.y;
        sortedByDist.put(bubbleBody,
            (float) Math.sqrt((sx - bubble.x) * (sx - bubble.x) + (sy - bubble.y) * (sy - bubble.y)) -
                bubble.radius);
      }
    }
    final Array<Hit<BubbleBody>> hits = explosion.hits;
    for (ObjectFloatMap.Entries<BubbleBody> it = sortedByDist.entries();
         it.hasNext();) {
      ObjectFloatMap.Entry<BubbleBody> pair = it.next();
      hits.add(new Hit<>(pair.value, pair.key));
    }
    // Sorted by Hit's own ordering; updateExplosions handles the list from its first entry.
    hits.sort();
    explosions.add(explosion);

    final ExplosionActor explosionActor = new ExplosionActor(context.assets, color);
    explosionActor.explosion = explosion;
    explosion.actor = explosionActor;
    context.explosionLayer.addActor(explosionActor);
  }

  /**
   * Does nothing when there is no current ball; otherwise frees its body and trail and drops it
   * from balls.
   */
  public void releaseBall() {
    if (currentBall != null) {
      physicsWorld.destroyBody(currentBall.body);
      currentBall.trail.remove();
      balls.removeValue(currentBall, true);
      currentBall = null;
    }
  }

  /**
   * Compute where the ball hits first along a direction, and the angle it bounces off at.
   */
  public CollisionResult computeTrajectory(final Vector2 start, final float direction) {
    // spawnRate serves as the radius of the probe ball.
    float spawnRate = gameState.spawnRate;

    // Unit vector along the aim direction, reused below as the travel direction.
    scratchVector.set(Vector2.X).rotate(direction);

    // Cast 5 parallel rays from points spread over the front half of the ball; the nearest
    // hit is where the ball collides.
    final TrajectoryState rayState = this.rayState;
    Array<Hit> hits = rayState.hits;
    hits.clear();
    // Cleared once before the loop, not per ray.
    rayState.rayScale = 1;
    rayState.hitTarget = null;
    rayState.normal.set(Vector2.X);
    rayState.origin.set(start);

    Circle ball = rayState.ball;
    ball.set(start, spawnRate);

    // Each ray runs 13 units from its origin, enough to span the 7 by 10 area.
    rayState.rayEnd.set(scratchVector).setLength(13f);
    final TrajectoryListener rayListener = new TrajectoryListener(rayState);

    float rayRotation = scratchVector.angle();
    // 0.992 sets the ray origins just inside the ball's rim.
    float radius = .992f * ball.radius;
    for (int i = 0; i < 5; i++) {
      Vector2 velocity = rayState.rayDir;
      // Offsets of +90, +45, 0, -45 and -90 degrees from the travel direction trace the leading
      // half of the ball.
      velocity.set(radius, 0).rotate(rayRotation + 90 - 180f / 4 * i);
      rayState.rayFrom.set(rayState.origin).add(velocity);
      final Vector2 castStart = physicsWorld.rayStart;
      castStart.set(rayState.rayFrom);
      final Vector2 castEnd = physicsWorld.rayStop;
      castEnd.set(rayState.rayFrom).add(rayState.rayEnd);
      physicsWorld.world.rayCast(rayListener, castStart, castEnd);
      // The fraction becomes a distance: a fraction of 0.25 gives 3.25 units.
      hits.add(new Hit<>(rayState.rayScale * 13f, rayState.hitTarget));
    }

    // Look for the nearest
    float minDistance = Float.MAX_VALUE;
    Collidable nearestCollision = null;
    for (Hit collision : hits) {
      if (collision.distance < minDistance) {
        minDistance = collision.distance;
        nearestCollision = collision.target;
      }
    }

    final CollisionResult result = collisionResult;
    // A null nearest target, meaning none of the rays hit anything, fails here.
    switch (nearestCollision.getType()) {
      case WALL:
        Wall wall = (Wall) nearestCollision;
        // Slope and y-intercept of the line traveled by the ball's center.
        float slope = scratchVector.y / scratchVector.x;
        float source = rayState.origin.y - (slope * rayState.origin.x);

        float normalX, normalY;
        final float top = bounds.y + bounds.height;
        // Walls are told apart by position: one whose y equals the area's top is the top wall, one
        // left of the area is the left wall, any other takes the right wall branch.
        if (wall.bounds.y == top) {
          // top wall
          normalY = top - ball.radius;
          normalX = (top - source) / slope -
              (float) Math.tan((90 - rayRotation) * MathUtils.degRad) * ball.radius;
          // normal started as the X axis, so its angle becomes 360 minus the travel angle, a
          // mirror across the horizontal: 60 degrees gives 300.
          rayState.normal.rotate(360 - rayRotation);
        } else if (wall.bounds.x < bounds.x) {
          // left wall
          normalX = bounds.x + ball.radius;
          normalY = bounds.x * slope + source - (float) Math.tan(
              (180 - rayRotation) * MathUtils.degRad) * ball.radius;
          // Mirror across the vertical: 120 degrees becomes 60.
          rayState.normal.rotate(180 - rayRotation);
        } else {
          // right wall
          final float right = bounds.x + bounds.width;
          normalX = right - ball.radius;
          normalY = right * slope + source - (float) Math.tan(
              rayRotation * MathUtils.degRad) * ball.radius;
          rayState.normal.rotate(180 - rayRotation);
        }
        // The wall branch sets only point, reflectAngle and hitWall.
        float reflectAngle = rayState.normal.angle();

        result.point.set(normalX, normalY);
        result.reflectAngle = reflectAngle;
        result.hitWall = true;
        break;
      case BUBBLE:
        // trajectory with collision with bubble
        BubbleBody bubble = (BubbleBody) nearestCollision;
        final float ax = ball.x;
        final float ay = ball.y;
        final float bx = scratchVector.x + ax;
        final float by = scratchVector.y + ay;
        final BubbleDef def = bubble.def;
        float closestX = def.getBounds().x;
        float closestY = def.getBounds().y;

        // Project the bubble center onto the line the ball travels along
        final float dy = by - ay;
        final float dx = ax - bx;
        final float lineConst = ay * dx + ax * dy;
        final float negDx = -dx;
        final float perpConst = dy * closestY + negDx * closestX;
        // det equals dx² + dy², which is zero only for a zero direction; then the bubble center is
        // kept.
        final float det = dy * dy - negDx * dx;
        if (det != 0) {
          closestX = (dy * lineConst - dx * perpConst) / det;
          closestY = (dy * perpConst - negDx * lineConst) / det;
        }
        final Vector2 closest = rayState.rayEnd;
        closest.x = closestX;
        closest.y = closestY;

        final double centerDist2 = Math.pow(def.getBounds().x - closest.x, 2)
            + Math.pow(def.getBounds().y - closest.y, 2);
        // The rays reported this bubble, so the perpendicular distance must not exceed the sum of
        // the radii.
        if (!(centerDist2 <= Math.pow(ball.radius + def.getBounds().radius, 2))) {
          throw new IllegalStateException("There should be a collision between line and circle");
        }
        // Step back from the closest point to where the ball touches the bubble
        final double backOff =
            Math.sqrt(Math.pow(ball.radius + def.getBounds().radius, 2) - centerDist2);
        final double length = scratchVector.len();
        final float xint1 = (float) (closest.x - scratchVector.x / length * backOff);
        final float yint1 = (float) (closest.y - scratchVector.y / length * backOff);

        final Vector2 incidence = rayState.incidence;
        incidence.set(scratchVector).nor();
        // The contact normal points from the bubble center to the ball's center at contact.
        final Vector2 normal = rayState.rayEnd;
        normal.set(xint1, yint1);
        normal.x -= def.getBounds().x;
        normal.y -= def.getBounds().y;
        normal.nor();

        // incidence - 2 * (normal . incidence) * normal
        final Vector2 reflection = rayState.rayDir;
        reflection.set(normal);
        reflection.scl((normal.x * incidence.x + normal.y * incidence.y) * 2);
        incidence.sub(reflection);
        rayState.normal.set(incidence);
        float bounceAngle = rayState.normal.angle();

        result.point.set(xint1, yint1);
        result.reflectAngle = bounceAngle;
        result.hitWall = false;
        // angle is that of 2(n·i)n, the normal component taken off the incidence vector.
        result.angle = reflection.angle();
        result.bubbleDef = def;
        break;
      default:
        throw new IllegalStateException(
            "Collision check should only deal with Wall or Bubble, collision with " +
                rayState.hitTarget.getType());
    }
    return result;
  }

  /**
   * Removes every ball, both from the context and from physics, and plays one explosion sound.
   */
  public void explodeBalls() {
    soundPlayer.play(GameAssets.SoundEffect.BALL_EXPLOSION);
    final Iterator<BallBody> it = balls.iterator();
    while (it.hasNext()) {
      BallBody ballBody = it.next();
      context.destroyBall(ballBody);

      physicsWorld.destroyBody(ballBody.body);
      // Only a ball that is not fresh clears currentBall.
      if (!ballBody.fresh) {
        currentBall = null;
      }
      it.remove();
    }
    // Input is disabled only while the launcher is active.
    if (context.launcher.active) {
      context.setInputEnabled(false);
    }
  }

  /**
   * Grows each explosion with elapsed time, damages bubbles as the rim reaches them and retires
   * explosions past maxRadius.
   */
  public void updateExplosions(final float delta) {
    final Iterator<Explosion> itExpl = explosions.iterator();
    while (itExpl.hasNext()) {
      final Explosion explosion = itExpl.next();

      explosion.elapsed += delta;
      final float elapsed = explosion.elapsed;
      // Radius grows as 2.5t² + 0.5t: after 0.4 seconds it is 0.4 + 0.2 = 0.6.
      final float r = 2.5f * elapsed * elapsed + 0.5f * elapsed;
      explosion.circle.radius = r;
      // The hit list is walked only once the radius passes threshold, the gap of the next bubble
      // waiting to be hit.
      if (r > explosion.threshold) {
        final Array<Hit<BubbleBody>> hits = explosion.hits;
        final Iterator<Hit<BubbleBody>> itHit = hits.iterator();
        while (itHit.hasNext()) {
          final Hit<BubbleBody> hit = itHit.next();
          final BubbleBody target = hit.target;
          if (target == null) {
            itHit.remove();

          } else if (hits.first().distance < r) {
            target.damage++;
            LevelContext.animateHit(target, .1f);
            soundPlayer.play(GameAssets.SoundEffect.BUBBLE_HIT);
            itHit.remove();
          } else {
            // Stops at the first bubble still out of reach and remembers its gap, skipping the
            // walk until the radius gets there.
            explosion.threshold = hits.first().distance;
            break;
          }
        }
      }

      // At maxRadius the explosion and its actor go, whether or not hits remain.
      if (r >= explosion.maxRadius) {
        itExpl.remove();
        explosion.actor.remove();
      }
    }
  }

  /** Takes every ball, bubble and power-up off the board. */
  public void clear() {
    for (int i = 0; i < balls.size; i++) {
      context.destroyBall(balls.get(i));
      physicsWorld.destroyBody(balls.get(i).body);
    }
    for (int i = 0; i < bubbles.size; i++) {
      physicsWorld.destroyBody(bubbles.get(i).body);
      bubbles.get(i).actor.remove();
    }
    for (int i = 0; i < powerups.size; i++) {
      physicsWorld.destroyBody(powerups.get(i).body);
      powerups.get(i).actor.remove();
    }
    balls.clear();
    bubbles.clear();
    powerups.clear();
    currentBall = null;
  }
}
