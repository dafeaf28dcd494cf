// Stand-in for Guava's internal hash smear (Hashing.smear), which Guava keeps package-private.
package F1;

public final class e_2 {
  private e_2() {}

  /** Spreads the bits of a hash code so that masked table indexes collide less. */
  public static int g(int hashCode) {
    return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
  }
}
