// Stands in for Play services' client settings.
package common;

public final class ClientConfig {
}
