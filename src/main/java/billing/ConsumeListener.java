/*
 * Passed as the callback when BillingManager acknowledges an ads-removal purchase.
 */
package billing;

public final class ConsumeListener implements purchases.AcknowledgeResponseListener {
}
