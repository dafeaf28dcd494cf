// Stands in for the ads SDK's ad response: b is its tag for direct opens, or the response id.
package com.google.android.gms.internal.ads;

public class OH {
    public String b;
}
