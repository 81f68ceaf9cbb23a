/*
 * Sends calls through each AIDL interface's Proxy to a Stub, so every argument and result is
 * written to and read from a Parcel. remote wraps a stub in a binder with no local interface,
 * which makes asInterface hand back a Proxy instead of the stub itself. The first test covers the
 * platform interface and the sub-interfaces it returns; the second drives every IUserAidl method
 * against Users, an in-memory stub.
 */
package xbh.platform.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.UserHandle;

import com.talrarex.middleware.sdkprovider.multiuser.XbhUserInfo;
import com.talrarex.middleware.sdkprovider.multiuser.XbhUserRestriction;
import com.talrarex.unf4.Device.UNFDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbh.platform.aidl.listener.IUserListener;
import xbh.platform.service.XbhPlatformService;

/** Calls through each interface's Proxy, marshalled in Parcels, to its Stub. */
@RunWith(RobolectricTestRunner.class)
public class AidlRoundTripTest {

    /** A binder of "another process": it has no local interface and hands each transaction on. */
    private static IBinder remote(Binder stub) {
        // This binder has no attached interface, so asInterface cannot find a local object and
        // wraps it in a Proxy; each transaction is then handed on to the real stub.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void platformProxyHandsOnTheSubInterfaces() throws Exception {
        UNFDevice.getInstance().reset();
        XbhPlatformService service = new XbhPlatformService();
        IPlatformAidl platform = IPlatformAidl.Stub.asInterface(remote(service));
        // Getting a different object proves calls go through the Proxy and its Parcels.
        assertNotSame(service, platform);

        IAppCommAidl appComm = platform.getAppCommInterface();
        assertTrue(appComm.setForbidInstallAppsStatus(true));
        assertTrue(service.forbidInstall);
        IDeviceAidl device = platform.getDeviceInterface();
        device.setHardWdgTimeOut(30);
        assertEquals(30, device.getHardWdgTimeOut());
        // Null sub-interfaces survive marshalling as null.
        assertNull(platform.getUserInterface());
        assertNull(platform.getAirSensorAidl());
        // A stub passed directly is its own local interface, so asInterface returns it unchanged.
        assertSame(service, IPlatformAidl.Stub.asInterface(service));
    }

    /**
     * Users keeps its data in maps, and a TreeMap orders getUsers by id.
     */
    private static class Users extends IUserAidl.Stub {
        final Map<Integer, XbhUserInfo> users = new TreeMap<>();
        final Map<Integer, String> passwords = new HashMap<>();
        final Map<String, List<XbhUserRestriction>> restrictions = new HashMap<>();
        IUserListener listener;

        public boolean registerUserListener(IUserListener l) {
            listener = l;
            // Returns whether a listener was given; registering replaces any earlier listener.
            return l != null;
        }

        public boolean unRegisterUserListener(IUserListener l) {
            // The listener slot is cleared either way, and the result says whether the caller's
            // listener was the stored one.
            boolean known = l == listener;
            listener = null;
            return known;
        }

        public int createUser(XbhUserInfo u) {
            users.put(u.id, u);
            return u.id;
        }

        public int removeUser(int id) {
            // Removing an unknown id returns -1, so a second remove of the same user fails.
            return users.remove(id) == null ? -1 : 0;
        }

        public int updateUser(XbhUserInfo u) {
            // A null user gives -1; otherwise it is stored like a new user, overwriting any entry
            // with the same id.
            return u == null ? -1 : createUser(u);
        }

        public XbhUserInfo getUser(int id) {
            return users.get(id);
        }

        public List<XbhUserInfo> getUsers() {
            return new ArrayList<>(users.values());
        }

        public int switchUser(int id, String password) {
            // Switching returns the id on a matching password and -1 otherwise.
            return verifyUserPassword(id, password) == 0 ? id : -1;
        }

        public boolean hasUserRestriction(int id, String key) {
            XbhUserInfo u = users.get(id);
            // A restriction is looked up through the user's type; an unknown user gives false.
            for (XbhUserRestriction r : u == null ? new ArrayList<XbhUserRestriction>() : restrictions.get(u.userType)) {
                if (r.key.equals(key)) {
                    return r.restricted;
                }
            }
            return false;
        }

        public List<XbhUserRestriction> getUserTypeRestrictions(String type) {
            return restrictions.get(type);
        }

        public int setUserTypeRestrictions(String type, List<XbhUserRestriction> list) {
            restrictions.put(type, list);
            return list.size();
        }

        public int verifyUserPassword(int id, String password) {
            return password.equals(passwords.get(id)) ? 0 : -1;
        }

        public int modifyUserPassword(int id, String oldPassword, String newPassword) {
            // The new password is only set after the old one checks out, and the result is 0 or
            // -1.
            return verifyUserPassword(id, oldPassword) == 0 ? resetUserPassword(id, newPassword) : -1;
        }

        public int resetUserPassword(int id, String password) {
            passwords.put(id, password);
            return 0;
        }

        public UserHandle getUserUserHandle(int id) {
            // A handle comes back only for a user that exists, and null otherwise.
            return users.containsKey(id) ? UserHandle.of(id) : null;
        }
    }

    @Test
    public void userProxyMarshalsEveryCall() throws Exception {
        Users stub = new Users();
        IUserAidl users = IUserAidl.Stub.asInterface(remote(stub));
        assertNotSame(stub, users);

        IUserListener listener = new IUserListener.Stub() {
        };
        assertTrue(users.registerUserListener(listener));
        // The listener crosses the Proxy and comes out as the same object the test passed in.
        assertSame(listener, stub.listener);
        assertEquals(10, users.createUser(new XbhUserInfo(10, "ann", "admin")));
        assertEquals(11, users.createUser(new XbhUserInfo(11, "bob", "guest")));
        // A null user crosses the Parcel and the stub rejects it with -1.
        assertEquals(-1, users.updateUser(null));
        // Updating user 11 replaces the name, as getUser shows next.
        assertEquals(11, users.updateUser(new XbhUserInfo(11, "bo", "guest")));
        XbhUserInfo bob = users.getUser(11);
        assertEquals("11 bo guest", bob.id + " " + bob.name + " " + bob.userType);
        assertNull(users.getUser(12));
        assertEquals(2, users.getUsers().size());

        assertEquals(2, users.setUserTypeRestrictions("guest",
                Arrays.asList(new XbhUserRestriction("no_install", true), new XbhUserRestriction("no_wifi", false))));
        // The restriction list keeps its order through the Parcel, so the second entry is no_wifi.
        assertEquals("no_wifi", users.getUserTypeRestrictions("guest").get(1).key);
        assertNull(users.getUserTypeRestrictions("admin"));
        // User 11 is a guest, so the guest list decides: no_install is restricted and no_wifi is
        // not.
        assertTrue(users.hasUserRestriction(11, "no_install"));
        assertFalse(users.hasUserRestriction(11, "no_wifi"));

        assertEquals(0, users.resetUserPassword(10, "old"));
        // The wrong old password leaves the password unchanged.
        assertEquals(-1, users.modifyUserPassword(10, "new", "old"));
        assertEquals(0, users.modifyUserPassword(10, "old", "new"));
        // After the change the old password no longer verifies.
        assertEquals(-1, users.verifyUserPassword(10, "old"));
        assertEquals(10, users.switchUser(10, "new"));
        assertEquals(UserHandle.of(10), users.getUserUserHandle(10));
        assertNull(users.getUserUserHandle(12));
        assertEquals(0, users.removeUser(11));
        // User 11 is already gone, so the second remove returns -1.
        assertEquals(-1, users.removeUser(11));
        assertTrue(users.unRegisterUserListener(listener));
    }
}
