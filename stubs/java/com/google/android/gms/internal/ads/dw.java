// Stands in for the ads SDK's overlay values handed to the session listener.
package com.google.android.gms.internal.ads;

public class dw {
    public Object i;
    public Object j;
    public Object d;
}
