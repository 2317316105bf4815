/*
 * Stores the logged-in user's session fields in a private SharedPreferences file and exposes them
 * through one shared instance. Each getter and setter fetches the preferences again through
 * App.getApp(), so nothing is cached in this object. Setters use apply(), which updates memory at
 * once and writes to disk in the background. logout clears most keys and stops push, and isLogin
 * judges the session from the stored values.
 */
package com.quarevo.tech.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.quarevo.tech.App;

public class UserUtils {

    /**
     * SharedPreferences文件
     */
    private static final String SHARED_PREFERENCES_NAME = "housekeeping_tech";

    private static final String AUDIT_STATUS = "audit_status";
    private static final String AVATAR = "avatar";
    private static final String UNREAD_COUNT = "unread_count";
    private static final String WORK_TYPE = "work_type";
    private static final String TOKEN = "token";
    private static final String PHONE = "phone";
    private static final String USER_ID = "user_id";
    private static final String INVITE_CODE = "invite_code";
    private static final String USER_NAME = "user_name";

    private UserUtils() {
    }

    public static UserUtils getInstance() {
        // The holder class is initialized on first access, so the instance is created lazily and
        // exactly once, and class loading guards against concurrent creation.
        return SingletonHolder.mSingletons;
    }

    public String getToken() {
        return getSp().getString(TOKEN, null);
    }

    public void setToken(String token) {
        getSp().edit().putString(TOKEN, token).apply();
    }

    public String getPhone() {
        return getSp().getString(PHONE, null);
    }

    public void setPhone(String phone) {
        getSp().edit().putString(PHONE, phone).apply();
    }

    public void setUserName(String login) {
        getSp().edit().putString(USER_NAME, login).apply();
    }

    public void setAuditStatus(int auditStatus) {
        getSp().edit().putInt(AUDIT_STATUS, auditStatus).apply();
    }

    public int getAuditStatus() {
        // An unset status reads as 0, as an unset user id or work type does.
        return getSp().getInt(AUDIT_STATUS, 0);
    }

    public void setAvatar(String avatar) {
        getSp().edit().putString(AVATAR, avatar).apply();
    }

    public String getAvatar() {
        return getSp().getString(AVATAR, null);
    }

    public long getUserId() {
        return getSp().getLong(USER_ID, 0);
    }

    public void setUserId(long userId) {
        getSp().edit().putLong(USER_ID, userId).apply();
    }

    public String getInviteCode() {
        return getSp().getString(INVITE_CODE, null);
    }

    public void setInviteCode(String inviteCode) {
        getSp().edit().putString(INVITE_CODE, inviteCode).apply();
    }

    public int getWorkType() {
        return getSp().getInt(WORK_TYPE, 0);
    }

    public void setWorkType(int workType) {
        getSp().edit().putInt(WORK_TYPE, workType).apply();
    }

    /**
     * Stops push first, then removes each key in its own edit. AVATAR and WORK_TYPE are not
     * removed, so they stay stored until they are overwritten.
     */
    public void logout() {
        JPushInterface.stopPush(App.getApp());
        getSp().edit().remove(TOKEN).apply();
        getSp().edit().remove(PHONE).apply();
        getSp().edit().remove(USER_ID).apply();
        getSp().edit().remove(INVITE_CODE).apply();
        getSp().edit().remove(USER_NAME).apply();
        getSp().edit().remove(UNREAD_COUNT).apply();
        getSp().edit().remove(AUDIT_STATUS).apply();
    }

    public boolean isLogin() {
        // All four must hold: token and phone non-empty, user id and work type non-zero. After
        // logout the token is gone, so this returns false even though WORK_TYPE remains.
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getPhone()) && getUserId() != 0 && getWorkType() != 0;
    }

    public void log() {
        Log.e("housekeeping_tech--isLogin", String.valueOf(isLogin()));
        Log.e("housekeeping_tech--user_id", String.valueOf(getUserId()));
        Log.e("housekeeping_tech--invite_code", String.valueOf(getInviteCode()));
        Log.e("housekeeping_tech--phone", String.valueOf(getPhone()));
        // 只记录是否存在 token，不输出其内容
        Log.e("housekeeping_tech--token", String.valueOf(!TextUtils.isEmpty(getToken())));
        Log.e("housekeeping_tech--avatar", String.valueOf(getAvatar()));
    }

    private SharedPreferences getSp() {
        // Looked up on every call. The file name must stay the same, or values stored earlier can
        // no longer be found.
        return App.getApp().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static class SingletonHolder {
        private static final UserUtils mSingletons = new UserUtils();
    }
}
