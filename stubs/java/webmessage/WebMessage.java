// Stands in for AndroidX webkit's web message.
package webmessage;

public class WebMessage {
}
