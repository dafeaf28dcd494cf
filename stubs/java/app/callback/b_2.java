// Stands in for Play services' client callback interfaces: connection (a_2) and connection failure (b_3).
package app.callback;

public interface b_2 {
    interface a_2 {
        void B(int reason);

        void a(android.os.Bundle hint);
    }

    interface b_3 {
        void u(h1.b_2 result);
    }
}
