// Stand-in for the Hyphenate (Easemob) push SDK's EMNotificationMessage.
package com.hyphenate.notification;

public class EMNotificationMessage {
    public String title;
    public String content;

    @Override
    public String toString() {
        return "EMNotificationMessage{title=" + title + ", content=" + content + "}";
    }
}
