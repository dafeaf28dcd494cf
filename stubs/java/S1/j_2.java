// Stand-in for Guava's two-set view (Sets.SetView): here only the pair of sets it is made from.
package S1;

import java.util.Set;

public final class j_2 {
  public final Set<Object> a;
  public final Set<Object> b;

  public j_2(Set<Object> a, Set<Object> b) {
    this.a = a;
    this.b = b;
  }
}
