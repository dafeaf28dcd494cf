// Stands in for Play services' Feature: a named, versioned capability a call needs from the service.
package services;

public final class ServiceFeature {
    public final String name;
    public final long version;

    public ServiceFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
