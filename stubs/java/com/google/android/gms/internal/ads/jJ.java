// Stands in for the ads SDK's event reporter: gathers an error, event and ids; h() sends them to its sink.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public class jJ {
    public final kJ sink = new kJ();
    private final List<Object> parts = new ArrayList<>();

    public void c(zze error) {
        parts.add(error);
    }

    public void a(dJ event) {
        parts.add(event);
    }

    public void g(String responseId) {
        parts.add(responseId);
    }

    public void e(String adapter) {
        parts.add(adapter);
    }

    public void h() {
        sink.b(new ArrayList<>(parts));
        parts.clear();
    }
}
