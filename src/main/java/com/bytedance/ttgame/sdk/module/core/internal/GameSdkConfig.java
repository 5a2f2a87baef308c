/*
 * Holds login and session state for the whole process in static fields: the account's unique id,
 * user id and access token, the server and role, timing values from login, and logout flags. Every
 * member is static, so all callers share one copy and no instance is ever needed. setUniqueId,
 * setAdid and the private setUniqueIdLast also pass their values to avc.c under fixed keys.
 * getAdid and getsUniqueIdLast use the same keys with avc.a when their field is null or empty.
 * resetUserInfo clears part of the account state and leaves the rest alone.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avc;
import g.main.azs;

import java.util.UUID;

public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha65";
    public static final String SDK_VERSION = "2.9.0-alpha65";

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Starts as "" rather than null. resetUserInfo puts it back to "", but setUniqueId can set it
     * to null.
     */
    private static String uniqueId = "";
    /**
     * Written only through setUniqueIdLast, and setUniqueId calls that only for a non-empty id. So
     * this keeps the last non-empty id even after resetUserInfo or setUniqueId("").
     */
    private static String uniqueIdLast;
    private static String accessToken = "";
    private static String adid = "";
    private static long userId;
    private static String loginWay;
    private static String awemeName;
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    /**
     * Starts at zero. It is stored and returned as given, and no bits are read here.
     */
    private static int uiFlag = 0x00000000;
    public static String sourceToActivation = "";
    public static String boeHeader = null;
    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    private static boolean isCreateVisitor = false;
    private static String loginType;
    private static String phoneLoginType;
    private static long startSendLoginCallTime;
    private static long authPassportLoginResDuration;
    private static long firstLoginShowTime;

    /**
     * Returns true only when the id is neither null nor empty, as TextUtils.isEmpty checks both.
     * In that case the id is also copied into uniqueIdLast and azs.Jj is called. Otherwise the
     * value is still stored, so uniqueId may become null, but uniqueIdLast is left alone and false
     * is returned. Example: setUniqueId("abc") gives true and uniqueIdLast "abc"; a later
     * setUniqueId("") gives false and uniqueId "", and getsUniqueIdLast still returns "abc".
     */
    public static boolean setUniqueId(String uniqueId) {
        if(!TextUtils.isEmpty(uniqueId)){
            GameSdkConfig.uniqueId = uniqueId;
            GameSdkConfig.setUniqueIdLast(GameSdkConfig.uniqueId);
            azs.Jj();
            return true;
        } else{
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * There is no check: a null or empty value is both stored and passed to avc.c under the key
     * "adid".
     */
    public static void setAdid(String value) {
        adid = value;
        avc.c("adid",value,SdkCoreData.getInstance().getAppContext());
    }

    /**
     * A non-empty in-memory value wins. Otherwise the result comes from avc.a with the same "adid"
     * key used by setAdid, and "" is passed as the third argument.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return avc.a("adid", SdkCoreData.getInstance().getAppContext(),"");
    }

    /**
     * Works like getAdid, using the "unique_id_last" key that setUniqueIdLast passes to avc.c.
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        return avc.a("unique_id_last", SdkCoreData.getInstance().getAppContext(),"");
    }

    private static void setUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        avc.c("unique_id_last",uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version) {
        GameSdkConfig.gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument. Each call makes a new random UUID string and replaces the previous id,
     * which starts as "".
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType){
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType(){
        return GameSdkConfig.loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Clears only uniqueId, userId, accessToken, loginWay and isVerify. It leaves the role and
     * server fields, adid, uniqueIdLast, the login type and timing fields and the logout flags as
     * they were. Unlike setUniqueId, it calls neither avc.c nor azs.Jj.
     */
    public static void resetUserInfo(){
        uniqueId = "";
        userId = 0L;
        accessToken = "";
        // loginWay becomes null, not "". Callers of getLoginWay must handle null.
        loginWay = null;
        isVerify = false;
    }
}
