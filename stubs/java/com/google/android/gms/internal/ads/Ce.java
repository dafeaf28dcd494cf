// Stands in for the ads SDK's custom tab listener, bound to the opener that launched the tab.
package com.google.android.gms.internal.ads;

public final class Ce {
    public final Fe opener;

    public Ce(Fe opener) {
        this.opener = opener;
    }
}
