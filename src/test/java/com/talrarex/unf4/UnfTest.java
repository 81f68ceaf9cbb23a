/*
 * Checks the MW3 middleware wrappers UNFSystem, UNFNetwork and UNFDatabase against a recording
 * FuncAPI. Each call is recorded with its id, three int arguments and a string, often a JSON
 * document built by PlatformJsonUtil. Tests seed answers per id with func.answer, invoke a
 * wrapper, then inspect the last recorded call, decoding its JSON with sent(). Event tests push
 * messages through func.sendMessage and watch which UNFSystemNotifyListener instances receive
 * them.
 */
package com.talrarex.unf4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.talrarex.sdk4.XbhHost;
import com.talrarex.unf4.Dao.UNFDatabase;
import com.talrarex.unf4.Network.UNFNetwork;
import com.talrarex.unf4.System.UNFSystem;
import com.talrarex.unf4.System.UNFSystemNotifyListener;
import com.talrarex.unf4.client.FuncAPI;
import com.talrarex.unf4.client.PlatformJsonUtil;
import com.talrarex.unf4.client.UNF_JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The MW3 middleware calls (UNFSystem, UNFNetwork, UNFDatabase) and the JSON they pack. */
@RunWith(RobolectricTestRunner.class)
public class UnfTest {
    private FuncAPI func;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset middleware on the MW3 route, so recorded calls and answers
        // do not carry over between tests.
        XbhHost.start(true);
        func = XbhHost.func();
    }

    private FuncAPI.Call last() {
        // Throws if no call has been recorded yet.
        return func.calls.get(func.calls.size() - 1);
    }

    private UNF_JSON sent() {
        // Decodes the string of the last recorded call as the JSON the wrapper packed.
        return new PlatformJsonUtil().getJsonObj(last().str);
    }

    @Test
    public void jsonPacksEachTypeInOrderAndReadsItBack() {
        PlatformJsonUtil json = new PlatformJsonUtil();
        json.putString("a");
        json.putInt(3);
        // A null string keeps its place in paramsStr, giving ["a", null].
        json.putString(null);
        // Array values append to the same list as single values, so paramsInt becomes [3, 4, -5].
        json.putInt(new int[]{4, -5});
        json.putLong(new long[]{Long.MIN_VALUE, 7});
        json.putByte(new byte[]{-1, 2});
        json.putFloat(1.5f);
        json.putBool(true);
        UNF_JSON read = new PlatformJsonUtil().getJsonObj(json.getJsonString());
        assertArrayEquals(new String[]{"a", null}, read.paramsStr);
        assertArrayEquals(new int[]{3, 4, -5}, read.paramsInt);
        assertArrayEquals(new long[]{Long.MIN_VALUE, 7}, read.paramsLong);
        assertArrayEquals(new byte[]{-1, 2}, read.paramsByte);
        assertArrayEquals(new float[]{1.5f}, read.paramsFloat, 0f);
        assertArrayEquals(new boolean[]{true}, read.paramsBool);

        PlatformJsonUtil strings = new PlatformJsonUtil();
        strings.putString("x");
        // Only types that received a value appear in the JSON, so a lone string gives a single
        // key.
        assertEquals("{\"paramsStr\":[\"x\"]}", strings.getJsonString());
        // A missing key reads as an empty array rather than null.
        assertEquals(0, new PlatformJsonUtil().getJsonObj("{}").paramsInt.length);
        // Empty text, a JSON array and null are each rejected with IllegalArgumentException.
        for (String bad : new String[]{"", "[1]", null}) {
            try {
                new PlatformJsonUtil().getJsonObj(bad);
                // AssertionError is not an IllegalArgumentException, so it escapes the catch and
                // fails the test.
                throw new AssertionError("read " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void systemCallsSendTheirCommandsAndReturnTheDevicesAnswer() throws Exception {
        UNFSystem system = UNFSystem.getInstance();
        func.answer(24577, "uid=0");
        assertEquals("uid=0", system.UNFExecuteCommand("id"));
        // A recorded call prints as id(arg1, arg2, arg3, str); the command text travels in str
        // with the ints left at 0.
        assertEquals("24577(0, 0, 0, id)", last().toString());

        func.answer(24627, true);
        assertTrue(system.UNFSetAlarmTime(7, 30, 22, 0, 5, 127, true));
        // The boolean flag is also sent as arg1, with true as 1, while the six ints go in the
        // JSON.
        assertEquals(1, last().arg1);
        assertArrayEquals(new int[]{7, 30, 22, 0, 5, 127}, sent().paramsInt);

        // The three arrays are packed by type: days as ints, times as longs and flags as bytes.
        system.UNFSetPowerOnOffWithWeekly(new int[]{1, 5}, new int[]{28800, 64800}, new int[]{1, 0});
        assertEquals(24711, last().id);
        assertArrayEquals(new int[]{1, 5}, sent().paramsInt);
        assertArrayEquals(new long[]{28800, 64800}, sent().paramsLong);
        assertArrayEquals(new byte[]{1, 0}, sent().paramsByte);

        system.UNFSetEnvironmentProp("k", "v");
        assertArrayEquals(new String[]{"k", "v"}, sent().paramsStr);
        system.UNFSetTime(-12L);
        // The long time travels as the string -12, not in the int arguments.
        assertEquals("24703(0, 0, 0, -12)", last().toString());

        // Answers can be JSON; the wrapper unpacks paramsInt from it.
        func.answer(24642, "{\"paramsInt\":[1,-2,3]}");
        assertArrayEquals(new int[]{1, -2, 3}, system.UNFGetGravityXBYRaw());

        func.answer(24728, true);
        assertTrue(system.UNFSettingsMainMenuControl(4, false));
        // false goes out as arg1 0, with no string.
        assertEquals("24728(4, 0, 0, null)", last().toString());
        // Seeding an exception makes the middleware call throw, and the wrapper reports failure as
        // false.
        func.answer(24728, new RemoteException("middleware gone"));
        assertFalse(system.UNFSettingsMainMenuControl(4, true));
    }

    @Test
    public void systemEventsReachTheRegisteredListenersOnly() throws Exception {
        UNFSystem system = UNFSystem.getInstance();
        List<String> got = new ArrayList<>();
        UNFSystemNotifyListener listener = (type, a1, a2, a3, params) -> got.add(type + ":" + a1 + ":" + params);
        // The listener is registered for type 3 only, so the type 4 message and the one sent after
        // unregistering are not delivered.
        system.UNFRegisterNotifyListener(3, listener);
        func.sendMessage(3, 1, 0, 0, Arrays.asList("p"));
        func.sendMessage(4, 9, 0, 0, null);
        system.UNFUnregisterNotifyListener(listener);
        func.sendMessage(3, 2, 0, 0, null);
        assertEquals("[3:1:[p]]", got.toString());

        // two listeners for one type each get a message once
        List<String> other = new ArrayList<>();
        UNFSystemNotifyListener second = (type, a1, a2, a3, params) -> other.add(type + ":" + a1);
        got.clear();
        system.UNFRegisterNotifyListener(3, listener);
        system.UNFRegisterNotifyListener(3, second);
        func.sendMessage(3, 5, 0, 0, null);
        system.UNFUnregisterNotifyListener(listener);
        system.UNFUnregisterNotifyListener(second);
        assertEquals("[3:5:null]", got.toString());
        assertEquals("[3:5]", other.toString());

        // a registration from another thread waits until the delivery has run through the list
        Thread[] registering = new Thread[1];
        UNFSystemNotifyListener starter = (type, a1, a2, a3, params) -> {
            // The registration runs on a second thread and waits while delivery of message 6 is
            // still going through the list.
            registering[0] = new Thread(() -> system.UNFRegisterNotifyListener(3, second));
            registering[0].start();
            try {
                // join is bounded to 500 ms so the listener returns even though the registration
                // is still blocked.
                registering[0].join(500);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        system.UNFRegisterNotifyListener(3, starter);
        func.sendMessage(3, 6, 0, 0, null);
        // Once delivery ends, the registration completes and the thread finishes.
        registering[0].join();
        system.UNFUnregisterNotifyListener(starter);
        system.UNFUnregisterNotifyListener(second);
        // second was registered only after delivery, so it did not get message 6 and other still
        // holds only 3:5.
        assertEquals("[3:5]", other.toString());
    }

    @Test
    public void networkCallsPackTheirArguments() throws Exception {
        UNFNetwork network = UNFNetwork.getInstance();
        func.answer(12306, true);
        // The host comes first in paramsStr, followed by the exclusion list, and the port goes in
        // paramsInt.
        assertTrue(network.setGlobalProxy("proxy.lan", 3128, Arrays.asList("a.lan", "b.lan")));
        assertEquals(12306, last().id);
        assertArrayEquals(new String[]{"proxy.lan", "a.lan", "b.lan"}, sent().paramsStr);
        assertArrayEquals(new int[]{3128}, sent().paramsInt);

        network.UNFSetEthernetStatic("10.0.0.2", "255.0.0.0", "10.0.0.1", "d1", "d2");
        assertArrayEquals(new String[]{"10.0.0.2", "255.0.0.0", "10.0.0.1", "d1", "d2"}, sent().paramsStr);
        network.UNFEnableWifiAp2("ssid", "pw", 4, 11);
        assertArrayEquals(new String[]{"ssid", "pw"}, sent().paramsStr);
        assertArrayEquals(new int[]{4, 11}, sent().paramsInt);

        // The answer is JSON whose five strings come back as the ethernet info list.
        func.answer(12293, "{\"paramsStr\":[\"ip\",\"mask\",\"gw\",\"dns1\",\"dns2\"]}");
        assertEquals("[ip, mask, gw, dns1, dns2]", network.UNFGetEthernetInfo().toString());
        func.answer(12337, 1234.9f);
        // A float answer of 1234.9 is truncated to 1234L.
        assertEquals(1234L, network.UNFGetMobileTrafficStatistics());
        network.UNFEnableFireWall(true);
        // true goes out as arg1 1, with an empty string rather than null.
        assertEquals("12339(1, 0, 0, )", last().toString());
    }

    @Test
    public void databaseValuesTravelPackedAndComeBack() throws Exception {
        UNFDatabase db = UNFDatabase.getInstance();
        db.UNFSetLongDataFromProvider("l", -1L);
        // The test expects -1L to be packed as 16 hex digits next to the key.
        assertArrayEquals(new String[]{"l", "ffffffffffffffff"}, sent().paramsStr);
        func.answer(28682, "ffffffffffffffff");
        assertEquals(-1L, db.UNFGetLongDataFromProvider("l", 5L));
        // The one-argument overload also returns the decoded -1.
        assertEquals(-1L, db.UNFGetLongDataFromProvider("l"));
        func.answer(28682, "zz");
        // An answer that is not valid hex gives back the caller's default, 5.
        assertEquals(5L, db.UNFGetLongDataFromProvider("l", 5L));

        db.UNFSetIntDataFromProvider("i", 42);
        // The int is sent both as arg1 and inside paramsInt.
        assertEquals(42, last().arg1);
        assertArrayEquals(new int[]{42}, sent().paramsInt);
        db.UNFSetBooleanDataFromProvider("b", true);
        assertArrayEquals(new boolean[]{true}, sent().paramsBool);
        db.UNFSetFloatDataFromProvider("f", 0.25f);
        assertArrayEquals(new float[]{0.25f}, sent().paramsFloat, 0f);

        func.answer(24595, "17");
        assertEquals(17, db.UNFGetIntSystemProperties("persist.x", 3));
        // The default travels as the string "3" next to the property name.
        assertArrayEquals(new String[]{"persist.x", "3"}, sent().paramsStr);
        func.answer(24595, "");
        // An empty answer falls back to the default, 3.
        assertEquals(3, db.UNFGetIntSystemProperties("persist.x", 3));
    }
}
