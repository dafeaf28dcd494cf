// Stands in for Play services' remote call that asks the app set service for the ID (shipped under
// this misleading name). No service is bound here, so it is only carried, never run.
package utils;

public final class GdxInitGuard {
}
