// Stands in for AndroidX webkit's JavaScript reply proxy.
package webreply;

public class ReplyProxy {
}
