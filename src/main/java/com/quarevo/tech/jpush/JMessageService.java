/*
 * Receives push notifications through the JPush service callback and parses the notification's
 * JSON extras with Gson. Depending on the message type, it posts refresh event strings on the
 * default EventBus. A new-order message also plays a ringtone through a MediaPlayer that this
 * service instance creates once and then reuses.
 */
package com.quarevo.tech.jpush;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarevo.tech.App;
import com.quarevo.tech.R;
import com.quarevo.tech.bean.NoticeMessageExtra;
import com.quarevo.tech.event.EventName;

import org.greenrobot.eventbus.EventBus;

public class JMessageService extends JPushMessageService {

    /**
     * Created on the first playSound call and reused afterwards; access goes through the
     * synchronized playSound.
     */
    private MediaPlayer mPlayer;

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // Notifications without extras are ignored and post no event.
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            try {
                NoticeMessageExtra noticeMessageExtra = new Gson().fromJson(notificationMessage.notificationExtras, new TypeToken<NoticeMessageExtra>() {
                }.getType());

                // A null message type throws inside this string switch and lands in the catch
                // below, as malformed JSON does.
                switch (noticeMessageExtra.getMessageType()) {
                    case "work_auth_success":
                        EventBus.getDefault().post(EventName.EVENT_REFRESH_USERINFO);
                        break;
                    case "work_new_order":
                        playSound();
                        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
                        break;
                    // Each of these order status types has the same outcome: the service-order
                    // refresh event, with no sound.
                    case "work_order_user_cancel":
                    case "work_order_cancel":
                    case "work_accept_success":
                    case "work_already_accpet":
                    case "work_callback_order":
                        EventBus.getDefault().post(EventName.EVENT_REFRESH_SERVICE_ORDER);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void playSound() {
        if (mPlayer == null){
            mPlayer = MediaPlayer.create(App.getApp(), R.raw.new_order_ringtone);
        }
        // While the ringtone is still playing the call does nothing, so back-to-back new orders do
        // not restart it midway.
        if (!mPlayer.isPlaying()) {
            mPlayer.start();
        }
    }
}
