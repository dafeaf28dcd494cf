// Stands in for the IronSource class whose listener (d_2) is told of each md message.
package com.ironsource;

public final class b9 {
    public interface d_2 {
        void a(md message);
    }
}
