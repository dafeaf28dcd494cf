/*
 * Wraps an r0.e_2 mesh in an I0.b_2 actor: colour, position and scale set on the actor are pushed
 * to the mesh and each of its parts, k advances the mesh by delta, and q draws it only while g is
 * set.
 */
package app.stage;

/**
 * An actor which updates and draws an effect and removes itself once the effect is complete.
 */
public final class MeshActor extends I0.b_2 {
    public final r0.e_2 mesh;

    public MeshActor(final r0.e_2 mesh) {
        super();

        this.mesh = mesh;
        mesh.m(true);

        f = I0.i_2.disabled;
    }

    @Override
    public final void C(final q0.a_2 color) {
        super.C(color);
        // The colour's a, b and c values go into one new array shared by the n.c of every part.
        float[] colors = new float[]{color.a, color.b, color.c};
        for (final r0.g_2 part : mesh.a) {
            part.n.c = colors;
        }
    }

    @Override
    public final void F(float x, float y) {
        super.F(x, y);
        M0.b_2<r0.g_2> parts = mesh.a;
        for (int part = 0, n = parts.b; part < n; ++part) {
            parts.get(part).k(x, y);
        }
    }

    @Override
    public final void H(float scale) {
        mesh.n(scale, scale, scale);
    }

    @Override
    public final void k(float delta) {
        final r0.e_2 mesh;

        (mesh = this.mesh).p(delta);
        // Once f reports true, A is called and m(true) is applied again, the same call the
        // constructor makes.
        if (mesh.f()) {
            A();
            mesh.m(true);
        }
    }

    @Override
    public final void q(final r0.k_2 batch, float parentAlpha) {
        if (g) {
            mesh.b(batch);
        }
    }
}
