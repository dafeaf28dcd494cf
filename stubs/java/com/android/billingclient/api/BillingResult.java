// Stands in for Play Billing's BillingResult: the store's response code (0 OK, 1 the player
// cancelled, 8 the item is not owned).
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
