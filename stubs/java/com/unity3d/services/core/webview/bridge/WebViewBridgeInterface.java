// Stands in for Unity Ads' web view bridge: keeps each message posted to it.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import webmessage.WebMessage;
import webreply.ReplyProxy;

public class WebViewBridgeInterface {
    public final List<WebMessage> messages = new ArrayList<>();

    public void onHandleInvocation(WebView view, WebMessage message, Uri origin, boolean mainFrame, ReplyProxy reply)
            throws JSONException {
        messages.add(message);
    }
}
