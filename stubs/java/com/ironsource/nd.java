// Stands in for the IronSource listener that is told of each jd message.
package com.ironsource;

public interface nd {
    void a(jd message);
}
