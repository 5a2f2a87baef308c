/*
 * Checks GameSdkConfig's static session state under Robolectric: which values are read back from
 * stored preferences after their static fields are cleared, which values resetUserInfo clears, and
 * how login ids and build constants come out. setUp first gives SdkCoreData the Robolectric
 * application as its context. It then nulls the cached uniqueIdLast and adid fields, so each test
 * starts as if the process had restarted. Those fields are found by name through reflection, so
 * renaming them makes setUp fail.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.ttgame.core.BuildConfig;

import java.lang.reflect.Field;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    @Before
    public void setUp() throws Exception {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // stands for a process restart: only the stored copies remain
        clearField("uniqueIdLast");
        clearField("adid");
    }

    /**
     * getDeclaredField throws NoSuchFieldException when the name no longer matches, which fails
     * the test instead of silently skipping the field.
     */
    private static void clearField(String name) throws Exception {
        Field field = GameSdkConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        // Passing null as the target works because the field is static, and Java ignores the
        // target for static fields.
        field.set(null, null);
    }

    /**
     * The count keeps growing within a test, so each assertion below compares it with a running
     * total, not with the logs from the last call only.
     */
    private static int uniqueIdSetLogs() {
        return (int) ShadowLog.getLogsForTag("GameSdkConfig").stream()
                .filter(log -> log.msg.contains("unique id set")).count();
    }

    @Test
    public void signInKeepsTheLastNonEmptyUniqueIdAcrossRestart() throws Exception {
        // With the cached field cleared and nothing stored yet, the last id is expected to be ""
        // rather than null.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());

        assertTrue(GameSdkConfig.setUniqueId("u1"));
        assertEquals("u1", GameSdkConfig.getUniqueId());
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
        assertEquals(1, uniqueIdSetLogs());

        // An empty id makes setUniqueId return false and clears the current id. It keeps "u1" as
        // the last id and logs nothing, so the count stays at 1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
        assertEquals(1, uniqueIdSetLogs());

        // Reading "u1" again after the cached field is cleared shows that the last id comes back
        // from stored preferences.
        clearField("uniqueIdLast");
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void adidIsStoredAndRemovedByNull() throws Exception {
        GameSdkConfig.setAdid("a1");
        assertEquals("a1", GameSdkConfig.getAdid());
        clearField("adid");
        assertEquals("a1", GameSdkConfig.getAdid());

        // Null is expected to remove the stored adid, after which getAdid returns "" rather than
        // null.
        GameSdkConfig.setAdid(null);
        assertEquals("", GameSdkConfig.getAdid());
    }

    @Test
    public void signOutClearsOnlyTheSessionFields() {
        GameSdkConfig.setUniqueId("u3");
        GameSdkConfig.setAdid("a3");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.serverID = "s1";
        GameSdkConfig.roleId = "r1";
        GameSdkConfig.roleName = "hero";
        // The login id is captured before the reset so the test can show that the reset leaves it
        // unchanged.
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();
        GameSdkConfig.setIsSwitchLogout(true);
        GameSdkConfig.setIsExitLogout(true);

        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        // The cleared defaults differ by field: login way goes to null, while the unique id and
        // token go to "" and the user id goes to 0.
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        assertEquals("u3", GameSdkConfig.getsUniqueIdLast());
        assertEquals("a3", GameSdkConfig.getAdid());
        assertEquals("s1", GameSdkConfig.serverID);
        assertEquals("r1", GameSdkConfig.roleId);
        assertEquals("hero", GameSdkConfig.roleName);
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertTrue(GameSdkConfig.isIsSwitchLogout());
        assertTrue(GameSdkConfig.isIsExitLogout());
    }

    @Test
    public void eachLoginIdIsANewUuid() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        assertNotEquals(first, second);
        // Parsing with UUID.fromString and printing back with toString checks that each id is in
        // canonical lowercase UUID form; any other formatting would not compare equal.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(second, UUID.fromString(second).toString());
    }

    @Test
    public void buildInfoMatchesTheCoreBuildConfig() {
        // APP_ID is a string while OVERSEA_AID is an int, so APP_ID is parsed before comparing; a
        // non-numeric APP_ID throws NumberFormatException.
        assertEquals(Integer.parseInt(BuildConfig.APP_ID), GameSdkConfig.OVERSEA_AID);
        assertEquals(BuildConfig.VERSION_NAME, GameSdkConfig.SDK_VERSION);
    }
}
