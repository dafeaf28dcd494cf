// Stands in for Play Billing's AcknowledgePurchaseResponseListener: told whether a purchase was
// acknowledged; a listener that does not care keeps the empty default.
package purchases;

import com.android.billingclient.api.BillingResult;

public interface AcknowledgeResponseListener {
    default void onAcknowledgePurchaseResponse(BillingResult result) {
    }
}
