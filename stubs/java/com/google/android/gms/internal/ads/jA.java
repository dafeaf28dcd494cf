// Stands in for a value type of the ads SDK that the project only passes on.
package com.google.android.gms.internal.ads;

public class jA {
}
