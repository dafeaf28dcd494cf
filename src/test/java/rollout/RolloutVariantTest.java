/*
 * Checks that RolloutVariant equals any F_2.e_2.d_2.e_3.b_2 whose a() and b() return the same two
 * ids, that it differs when either id differs, and that its hash and toString follow fixed
 * formats.
 */
package rollout;

import static org.junit.Assert.*;

import org.junit.Test;

public class RolloutVariantTest {
    @Test
    public void equalityHashAndText() {
        RolloutVariant variant = new RolloutVariant("rollout", "variant");
        F_2.e_2.d_2.e_3.b_2 same = new F_2.e_2.d_2.e_3.b_2() {
            public String a() {
                return "rollout";
            }

            public String b() {
                return "variant";
            }
        };
        assertEquals(variant, same);
        assertNotEquals(variant, new RolloutVariant("rollout", "other"));
        assertNotEquals(variant, new RolloutVariant("other", "variant"));
        assertNotEquals(variant, "rollout");
        // The rollout id's hash is XORed with 1000003 and multiplied by 1000003, then the variant
        // id's hash is XORed in last, so swapping the two ids changes the result.
        assertEquals((1000003 * (1000003 ^ "rollout".hashCode())) ^ "variant".hashCode(), variant.hashCode());
        assertEquals("RolloutVariant{rolloutId=rollout, variantId=variant}", variant.toString());
    }
}
