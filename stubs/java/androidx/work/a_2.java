// Stand-in for androidx.work.Configuration (obfuscated a_2): the scheduler limit.
package androidx.work;

public class a_2 {
    // The most work handed to the schedulers that have limited slots.
    public final int h;

    public a_2(int maxSchedulerLimit) {
        this.h = maxSchedulerLimit;
    }
}
