/*
 * Callback receiving a work spec id together with one boolean value.
 */
package work;

public interface ChangeListener {
    void onValueChanged(String workSpecId, boolean primaryValue);
}
