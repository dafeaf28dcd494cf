package gdxhost;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Renderer stand-in for the Robolectric host (there is no GPU here): a shadow of GLES20 that
 * hands out ids and reports shader compile and link success. It replaces Robolectric's own
 * ShadowGLES20, which only covers the int[] overloads; libGDX's
 * AndroidGL20 asks for compile/link status through the IntBuffer overloads. Every GL call not
 * listed here stays a no-op that returns 0/false/null.
 */
@Implements(GLES20.class)
public class ShadowGles20 {
  private static final AtomicInteger ids = new AtomicInteger();

  @Resetter
  public static void reset() {
    ids.set(0);
  }

  private static int ok(int pname) {
    return pname == GLES20.GL_COMPILE_STATUS || pname == GLES20.GL_LINK_STATUS
        || pname == GLES20.GL_VALIDATE_STATUS ? 1 : 0;
  }

  /** AndroidGraphics.supportsExtension() does glGetString(GL_EXTENSIONS).contains(..): must not be null. */
  @Implementation
  protected static String glGetString(int name) {
    return name == GLES20.GL_VERSION ? "OpenGL ES 2.0 (Robolectric)" : "";
  }

  @Implementation protected static int glCreateShader(int type) { return ids.incrementAndGet(); }
  @Implementation protected static int glCreateProgram() { return ids.incrementAndGet(); }

  @Implementation
  protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
    params.put(params.position(), ok(pname));
  }

  @Implementation
  protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
    params[offset] = ok(pname);
  }

  @Implementation
  protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
    params.put(params.position(), ok(pname));
  }

  @Implementation
  protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
    params[offset] = ok(pname);
  }

  @Implementation
  protected static int glCheckFramebufferStatus(int target) { return GLES20.GL_FRAMEBUFFER_COMPLETE; }

  private static void gen(int n, int[] a, int off) { for (int i = 0; i < n; i++) a[off + i] = ids.incrementAndGet(); }
  private static void gen(int n, IntBuffer b) { for (int i = 0; i < n; i++) b.put(b.position() + i, ids.incrementAndGet()); }

  @Implementation protected static void glGenTextures(int n, int[] a, int off) { gen(n, a, off); }
  @Implementation protected static void glGenTextures(int n, IntBuffer b) { gen(n, b); }
  @Implementation protected static void glGenBuffers(int n, int[] a, int off) { gen(n, a, off); }
  @Implementation protected static void glGenBuffers(int n, IntBuffer b) { gen(n, b); }
  @Implementation protected static void glGenFramebuffers(int n, int[] a, int off) { gen(n, a, off); }
  @Implementation protected static void glGenFramebuffers(int n, IntBuffer b) { gen(n, b); }
  @Implementation protected static void glGenRenderbuffers(int n, int[] a, int off) { gen(n, a, off); }
  @Implementation protected static void glGenRenderbuffers(int n, IntBuffer b) { gen(n, b); }
}
