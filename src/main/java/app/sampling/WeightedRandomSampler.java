/*
 * Draws items at random with weights that start equal and move away from recent picks, so repeats
 * become less likely. The weights live in a map keyed by item. The items array gives index access
 * for normalize and a fixed order for spreading weight. Each draw multiplies the chosen item's
 * weight by 0.8 and shares the removed amount equally among the others. Then normalize pushes any
 * float drift onto one random item to keep the sum at 1.
 */
package app.sampling;

import com.badlogic.gdx.math.MathUtils;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class WeightedRandomSampler<T> {
    public final Array<T> items;
    public final float decay;
    public final int size;
    public final ObjectMap<T, Float> weights;

    public WeightedRandomSampler(Array<? extends T> boucan) {
        this.decay = 0.8f;
        this.size = boucan.size;
        this.items = new Array<>(boucan);
        this.weights = new ObjectMap<>(size);
        // An empty array gives size 0, and then normalize throws IllegalArgumentException from
        // nextInt(0).
        float initialWeight = 1.0f / size;
        for (T t : boucan) {
            this.weights.put(t, initialWeight);
        }
        this.normalize();
    }

    // Adds any rounding drift to one random element so the weights sum to 1.
    public final void normalize() {
        ObjectMap<T, Float> map = this.weights;
        float sum = 0.0f;
        for (Float weight : map.values()) {
            sum += weight.floatValue();
        }
        float delta = 1.0f - sum;
        if (delta != 0.0f) {
            int idx = MathUtils.random.nextInt(this.size);
            T element = this.items.get(idx);
            float newValue = (this.weights.get(element)).floatValue() + delta;
            this.weights.put(element, newValue);
        }
    }

    public final T sample() {
        float rand = MathUtils.random.nextFloat();
        T ret = null;
        float cumul = 0.0f;
        for (ObjectMap.Entry<T, Float> e : this.weights.entries()) {
            float v = e.value;
            cumul += v;
            // rand lies in [0, 1), and the first entry whose running sum exceeds it wins. ret
            // stays null only if the weights sum to no more than rand.
            if (rand < cumul) {
                ret = e.key;
                break;
            }
        }
        if (ret == null) {
            throw new IllegalStateException("Element must not be null. " + this.weights.entries());
        } else {
            float old = this.weights.get(ret);
            float decayed = this.decay * old;
            this.weights.put(ret, decayed);
            // For example, with 4 items and a chosen weight of 0.25, the chosen weight drops to
            // 0.2 and each other item gains 0.05/3 ≈ 0.0167. With one item w is unused, because no
            // other item exists.
            float w = (old - decayed) / (this.size - 1);
            for (T e : this.items) {
                // The comparison is by reference, so the only item skipped is the very object that
                // was drawn.
                if (e != ret) {
                    float v = this.weights.get(e);
                    v += w;
                    this.weights.put(e, v);
                }
            }
            this.normalize();
            return ret;
        }
    }
}
