package app.stage;

/**
 * An actor which renders a simple image.
 */
public final class ImageActor extends I0.b_2 {
    public final L0.g_2 skin;

    public ImageActor(final L0.g_2 skin) {
        super();

        f = I0.i_2.disabled;

        this.skin = skin;
    }

    @Override
    public final void q(final r0.k_2 batch, final float alpha) {
        // Applies r to the batch on every draw, before the skin is drawn over i, j, k and l.
        batch.q(r);
        skin.c(batch, i, j, k, l);
    }
}
