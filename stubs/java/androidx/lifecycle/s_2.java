// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated s_2): holds the latest value, set at
// once (there is no main looper to post to).
package androidx.lifecycle;

public class s_2<T> {
    private volatile T value;

    /** Posts a value. */
    public void j(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
