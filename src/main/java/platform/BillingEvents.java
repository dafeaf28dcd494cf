package platform;

/**
 * The platform's billing under the name the Android billing code uses: the same interface as the
 * game core's app.billing.BillingEvents.
 */
public interface BillingEvents extends app.billing.BillingEvents
{
}
