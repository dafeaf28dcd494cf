// Stands in for Play Billing's SkuDetailsResponseListener: told the details of the products asked.
package purchases;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, ArrayList list);
}
