/*
 * Checks that WeightedRandomSampler reweights its items after each draw while their weights still
 * sum to 1, and that Budget calls its listener only once when it runs out.
 */
package app.sampling;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

public class SamplingTest
{
    @Test
    public void pickKeepsEightyPercentAndSpreadsTheRest()
    {
        // Seeding the shared MathUtils generator with 42 lets a separate RandomXS128 with the same
        // seed predict the sampler's first draw.
        MathUtils.random.setSeed(42L);
        WeightedRandomSampler<String> sampler = new WeightedRandomSampler<>(new Array<>(new String[] { "a", "b", "c", "d" }));
        // four equal shares sum to exactly 1, so the first draw is the pick's
        float draw = new RandomXS128(42L).nextFloat();
        // With four weights of 0.25 the draw maps to the key at index draw / 0.25; for example, a
        // draw of 0.6 lands on index 2.
        String expected = sampler.weights.keys().toArray().get((int) (draw / 0.25f));
        String picked = sampler.sample();
        assertEquals(expected, picked);
        for (String item : sampler.items) {
            // After a pick the chosen item holds 0.2, and the other three split 0.8, about 0.2667
            // each.
            assertEquals(item == picked ? 0.2f : 0.8f / 3, sampler.weights.get(item), 1e-6f);
        }
        for (int i = 0; i < 200; i++) {
            sampler.sample();
        }
        float sum = 0f;
        for (Float w : sampler.weights.values()) {
            sum += w;
        }
        // Two hundred more draws still leave the weights summing to 1 within 1e-5.
        assertEquals(1f, sum, 1e-5f);
    }

    @Test
    public void budgetCallsItsListenerOnceWhenItRunsOut()
    {
        int[] calls = new int[1];
        Budget budget = new Budget();
        budget.listener = () -> calls[0]++;
        budget.remaining = 1f;
        budget.consume(0.6f);
        assertEquals(0, calls[0]);
        // 1 minus 0.6 leaves 0.4, the second 0.6 overdraws it and fires the listener, and the
        // third call on the spent budget does not fire it again.
        budget.consume(0.6f);
        budget.consume(0.6f);
        assertEquals(1, calls[0]);
    }
}
