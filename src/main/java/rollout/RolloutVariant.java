/*
 * Holds an immutable pair of a rollout id and a variant id, and returns them through a() and b().
 * Equality accepts any instance of the base type and compares through its a() and b(), so two
 * different subclasses holding the same ids are equal. The hash starts at 1 and, for each id in
 * turn, multiplies by 1000003 and XORs in that id's hash.
 */
package rollout;

public final class RolloutVariant extends F_2.e_2.d_2.e_3.b_2 {

  public RolloutVariant(String rolloutId, String variantId) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
  }

  public final String rolloutId;
  public final String variantId;

  @Override
  public final String a() {
    return this.rolloutId;
  }

  @Override
  public final String b() {
    return this.variantId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof F_2.e_2.d_2.e_3.b_2) {
      F_2.e_2.d_2.e_3.b_2 that = (F_2.e_2.d_2.e_3.b_2) o;
      return this.rolloutId.equals(that.a())
              && this.variantId.equals(that.b());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.rolloutId.hashCode();
    h$ *= 1000003;
    h$ ^= this.variantId.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "RolloutVariant{"
            + "rolloutId=" + this.rolloutId + ", "
            + "variantId=" + this.variantId
            + "}";
  }
}
