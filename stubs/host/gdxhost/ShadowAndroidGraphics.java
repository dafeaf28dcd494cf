package gdxhost;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Renderer stand-in for the Robolectric host (there is no GPU or EGL here): a shadow of libGDX's
 * AndroidGraphics. Needs instrumentedPackages = "com.badlogic.gdx.backends.android"
 * (robolectric.properties).
 * javax.microedition.khronos.* is never loaded into Robolectric's sandbox, so EGLContext.getEGL()
 * reaches the real EGLImpl, whose natives are missing (UnsatisfiedLinkError in its static init).
 * Keep AndroidGraphics away from EGL: it is only used by checkGL20(), logConfig() and the first
 * line of onSurfaceCreated().
 */
@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
  @RealObject private AndroidGraphics real;

  @Implementation
  protected boolean checkGL20() {
    return true;
  }

  @Implementation
  protected void logConfig(EGLConfig config) {}

  /** The real method minus its EGL call: installs AndroidGL20 as Gdx.gl (through setupGL). */
  @Implementation
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    reflector(GraphicsReflector.class, real).setupGL(gl);
  }

  /**
   * The real pause() queues a frame on the GL thread and waits for it (4 s, then killProcess, in a
   * loop): under Robolectric no GL thread runs, so run that frame here, on the calling thread.
   */
  @Implementation
  protected void pause() {
    GraphicsReflector r = reflector(GraphicsReflector.class, real);
    if (!r.getRunning()) return;
    r.setRunning(false);
    r.setPause(true);
    real.onDrawFrame(null);
  }

  /** Same for destroy() (onPause while finishing), which waits without a timeout. */
  @Implementation
  protected void destroy() {
    GraphicsReflector r = reflector(GraphicsReflector.class, real);
    r.setRunning(false);
    r.setDestroy(true);
    real.onDrawFrame(null);
  }

  @ForType(AndroidGraphics.class)
  interface GraphicsReflector {
    @Direct
    void setupGL(GL10 gl);

    @Accessor("running") boolean getRunning();
    @Accessor("running") void setRunning(boolean v);
    @Accessor("pause") void setPause(boolean v);
    @Accessor("destroy") void setDestroy(boolean v);
  }
}
