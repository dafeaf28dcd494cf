// Stands in for Play services' ApiException: a failed call with its status.
package api;

import com.google.android.gms.common.api.Status;

public final class ServiceException extends Exception {
    public final Status status;

    public ServiceException(Status status) {
        super(status.a + ": " + (status.b != null ? status.b : ""));
        this.status = status;
    }
}
