/*
 * Holds the displayed fields of one notification. equals and hashCode treat the notification id
 * plus channel id as its identity, while isSameContent compares only title, text and sub-text. Two
 * equal models can therefore show different content, and the reverse. Sorting through Comparable
 * puts newer timestamps first.
 */
package com.brimetix.speed.booster.model;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

public class NotificationModel implements Comparable{

    private String channelId;
    private String title;
    private String text;
    private String subText;
    private PendingIntent intent;
    private int notificationId;
    private long timestamp;
    private Icon icon;

    @Override
    public int compareTo(@NonNull Object model) {
        // The cast is unchecked, so an argument that is not a NotificationModel throws
        // ClassCastException.
        return compareByTime((NotificationModel)model);
    }

    public NotificationModel(int notificationId, String title, String text, String subText, PendingIntent intent,String channelId,long timestamp,Icon icon) {
        this.title = title;
        this.text = text;
        this.subText = subText;
        this.intent = intent;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.timestamp = timestamp;
        this.icon = icon;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Icon getIcon() {
        return icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationModel)) return false;
        NotificationModel that = (NotificationModel) o;
        // ObjectsCompat.equals treats two null channel ids as equal, so models with the same id
        // and no channel match.
        return notificationId == that.notificationId && ObjectsCompat.equals(channelId, that.channelId);
    }


    /**
     * The hash uses the notification id and channel id, matching equals.
     */
    @Override
    public int hashCode() {
        return ObjectsCompat.hash(notificationId, channelId);
    }

    /**
     * 只比较显示的内容
     */
    public boolean isSameContent(NotificationModel notificationModel) {
        // Checks title, text and subText in turn and returns false at the first difference. It
        // ignores the id, channel, intent, timestamp and icon, and a null argument never counts as
        // the same content.
        if (this == notificationModel) {
            return true;
        }
        if (notificationModel == null) {
            return false;
        }
        if (!ObjectsCompat.equals(title, notificationModel.title)) {
            return false;
        }
        if (!ObjectsCompat.equals(text, notificationModel.text)) {
            return false;
        }
        if (!ObjectsCompat.equals(subText, notificationModel.subText)) {
            return false;
        }
        return true;
    }

    public int compareByTime(@NonNull NotificationModel model) {
        // Newest first: timestamps 200 and 100 give -1 here, so the later notification sorts
        // earlier.
        if (this.timestamp - model.timestamp > 0) {
            return -1;
        } else if (this.timestamp == model.timestamp) {
            return 0;
        } else {
            return 1;
        }
    }


}
