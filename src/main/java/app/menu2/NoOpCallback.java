/*
 * Platform callback with no methods, passed to the back-key exit dialog.
 */
package app.menu2;

import platform.Platform;

public final class NoOpCallback implements Platform.Callback {}
