// Stands in for Play services' connection result.
package h1;

public class b_2 {
}
