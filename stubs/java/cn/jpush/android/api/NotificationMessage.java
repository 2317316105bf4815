// Stand-in for JPush (cn.jpush.android): a notification push as it arrives.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /**
     * The push's custom fields, as a JSON object string.
     */
    public String notificationExtras;
}
