// Stands in for Play services' ApiException: a failed call with its status.
package gmsapi;

public final class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(int statusCode) {
        super(statusCode + ": ");
        status = new Status(statusCode);
    }

    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
