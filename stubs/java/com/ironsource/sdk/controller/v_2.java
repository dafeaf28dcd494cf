// Stands in for the IronSource controller: keeps the messages handed to it.
package com.ironsource.sdk.controller;

import com.ironsource.jd;
import com.ironsource.md;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    public final List<Object> received = new ArrayList<>();

    public static void j(v_2 controller, md message) {
        controller.received.add(message);
    }

    public static void k(v_2 controller, jd message) {
        controller.received.add(message);
    }
}
