// Stands in for the ads SDK's ad configuration: i0 allows opening links directly in their app.
package com.google.android.gms.internal.ads;

public class MH {
    public boolean i0;
}
