/*
 * Defines a Binder IPC contract for user management: creating, updating, removing, listing and
 * switching users, checking and setting restrictions per user type, handling user passwords,
 * fetching a UserHandle, and registering listeners. On the caller side, a Proxy writes an
 * interface token and the arguments into a Parcel and sends them to the remote binder with a
 * transaction code. On the service side, Stub.onTransact reads them back in the same order, calls
 * the abstract method and writes the result into the reply. asInterface chooses between a
 * same-process Stub and a Proxy. A process-wide default implementation, set at most once, takes
 * over when the remote side reports a transaction as not handled.
 */
package xbh.platform.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.UserHandle;

import com.talrarex.middleware.sdkprovider.multiuser.XbhUserInfo;
import com.talrarex.middleware.sdkprovider.multiuser.XbhUserRestriction;

import java.util.List;

import xbh.platform.aidl.listener.IUserListener;

/**
 * Every method throws RemoteException because, through a Proxy, each call crosses a process
 * boundary and the binder call itself can fail.
 */
public interface  IUserAidl extends IInterface {
    /**
     * This is the service-side base class: a concrete service extends Stub and implements the
     * interface methods, and Binder delivers each incoming call to onTransact, which unpacks it.
     */
    abstract class Stub extends Binder implements IUserAidl {
        /**
         * Every descriptor use in this file names this constant, since the tokens,
         * enforceInterface checks and the asInterface lookup all compare against the same string.
         */
        private static final String DESCRIPTOR = "xbh.platform.aidl.IUserAidl";
        /**
         * Each code here is the one the matching Proxy method passes to transact, and the remote
         * service must use the same number. The numbers follow the wire order, not
         * the declaration order below. Renumbering only one side routes calls to the wrong method.
         */
        static final int TRANSACTION_createUser = 3;
        static final int TRANSACTION_getUser = 6;
        static final int TRANSACTION_getUserTypeRestrictions = 10;
        static final int TRANSACTION_getUserUserHandle = 15;
        static final int TRANSACTION_getUsers = 7;
        static final int TRANSACTION_hasUserRestriction = 9;
        static final int TRANSACTION_modifyUserPassword = 13;
        static final int TRANSACTION_registerUserListener = 1;
        static final int TRANSACTION_removeUser = 4;
        static final int TRANSACTION_resetUserPassword = 14;
        static final int TRANSACTION_setUserTypeRestrictions = 11;
        static final int TRANSACTION_switchUser = 8;
        static final int TRANSACTION_unRegisterUserListener = 2;
        static final int TRANSACTION_updateUser = 5;
        static final int TRANSACTION_verifyUserPassword = 12;

        /**
         * attachInterface registers this object under DESCRIPTOR so that queryLocalInterface in
         * asInterface returns it to callers in the same process. Without it, even local callers
         * would get a Proxy and pay for parceling every call.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a same-process Stub is returned as is, so its calls run
         * directly. Any other binder is wrapped in a new Proxy; for example, a binder from a
         * service in another process has no local interface, so every call goes through transact.
         */
        public static IUserAidl asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check covers a local object registered under this descriptor that
            // does not implement IUserAidl; such a binder is wrapped in a Proxy like a remote one.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUserAidl)) {
                return new Proxy(iBinder);
            }
            return (IUserAidl) queryLocalInterface;
        }

        /**
         * Each case first calls enforceInterface, which checks the token the Proxy wrote and
         * throws SecurityException on a mismatch. It then reads the arguments in exactly the order
         * the Proxy wrote them. writeNoException goes before the result so the Proxy's
         * readException finds the status header first, and returning true tells Binder the code
         * was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            List<XbhUserInfo> users;

            // This starts as null so that when createUser or updateUser receives a 0 marker, null
            // is passed on to the implementation.
            XbhUserInfo xbhUserInfo = null;

            switch (code){
				// INTERFACE_TRANSACTION is Binder's own descriptor query; it carries no interface
				// token, so nothing is enforced before replying.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_registerUserListener:
					data.enforceInterface(DESCRIPTOR);
					// The listener arrives as a raw binder and is turned back into an
					// IUserListener here, so the implementation can call it.
					boolean registerUserListener = registerUserListener(IUserListener.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					// Booleans travel as 1 or 0; the Proxy reads any nonzero value as true.
					reply.writeInt(registerUserListener ? 1 : 0);
					return true;
				case TRANSACTION_unRegisterUserListener:
					data.enforceInterface(DESCRIPTOR);
					boolean unRegisterUserListener = unRegisterUserListener(IUserListener.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					reply.writeInt(unRegisterUserListener ? 1 : 0);
					return true;
				default:
					// The remaining codes are dispatched here. Anything unmatched goes to Binder's
					// default handling, which serves Binder's built-in codes and reports others as
					// not handled.
					switch (code){
						case TRANSACTION_createUser:
							data.enforceInterface(DESCRIPTOR);
							// The int is a presence marker written by the Proxy: nonzero means an
							// XbhUserInfo follows, and 0 means the caller passed null. For
							// example, createUser(null) makes the Proxy write just 0, so this
							// branch is skipped and the implementation gets null.
							if (data.readInt() != 0) {
								xbhUserInfo = XbhUserInfo.CREATOR.createFromParcel(data);
							}
							int createUser = createUser(xbhUserInfo);
							reply.writeNoException();
							reply.writeInt(createUser);
							return true;
						case TRANSACTION_removeUser:
							data.enforceInterface(DESCRIPTOR);
							// Only the user id is read; the reply is the implementation's int
							// result, passed through unchanged.
							int removeUser = removeUser(data.readInt());
							reply.writeNoException();
							reply.writeInt(removeUser);
							return true;
						case TRANSACTION_updateUser:
							data.enforceInterface(DESCRIPTOR);
							if (data.readInt() != 0) {
								xbhUserInfo = XbhUserInfo.CREATOR.createFromParcel(data);
							}
							int updateUser = updateUser(xbhUserInfo);
							reply.writeNoException();
							reply.writeInt(updateUser);
							return true;
						case TRANSACTION_getUser:
							data.enforceInterface(DESCRIPTOR);
							XbhUserInfo user = getUser(data.readInt());
							reply.writeNoException();
							// The marker is mirrored on the way back: 1 followed by the user's
							// fields, or 0 alone for null, which the Proxy's getUser turns back
							// into null.
							if (user != null) {
								reply.writeInt(1);
								// PARCELABLE_WRITE_RETURN_VALUE tells the parcelable it is being
								// written as a method's return value rather than as an argument.
								user.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
							} else {
								reply.writeInt(0);
							}
							return true;
						case TRANSACTION_getUsers:
							data.enforceInterface(DESCRIPTOR);
							users = getUsers();
							reply.writeNoException();
							// writeTypedList writes the size and then each element. A null list is
							// written as length -1, which createTypedArrayList on the Proxy side
							// reads back as null.
							reply.writeTypedList(users);
							return true;
						case TRANSACTION_switchUser:
							data.enforceInterface(DESCRIPTOR);
							// Java evaluates arguments left to right, so the int is read before
							// the string, matching the Proxy's write order. Reordering either side
							// would misparse the parcel.
							int switchUser = switchUser(data.readInt(), data.readString());
							reply.writeNoException();
							reply.writeInt(switchUser);
							return true;
						case TRANSACTION_hasUserRestriction:
							data.enforceInterface(DESCRIPTOR);
							boolean hasUserRestriction = hasUserRestriction(data.readInt(), data.readString());
							reply.writeNoException();
							reply.writeInt(hasUserRestriction ? 1 : 0);
							return true;
						case TRANSACTION_getUserTypeRestrictions:
							data.enforceInterface(DESCRIPTOR);
							// The user type string is the only argument. A null result is sent as
							// a -1 length, the same as in getUsers.
							List<XbhUserRestriction> userTypeRestrictions = getUserTypeRestrictions(data.readString());
							reply.writeNoException();
							reply.writeTypedList(userTypeRestrictions);
							return true;
						case TRANSACTION_setUserTypeRestrictions:
							data.enforceInterface(DESCRIPTOR);
							// The restriction list is rebuilt with XbhUserRestriction.CREATOR into
							// a new ArrayList; a -1 length from a null caller list arrives as
							// null.
							int setUserTypeRestrictions = setUserTypeRestrictions(data.readString(), data.createTypedArrayList(XbhUserRestriction.CREATOR));
							reply.writeNoException();
							reply.writeInt(setUserTypeRestrictions);
							return true;
						case TRANSACTION_verifyUserPassword:
							data.enforceInterface(DESCRIPTOR);
							// The id and password are read in the Proxy's order, and the int
							// result goes back without interpretation.
							int verifyUserPassword = verifyUserPassword(data.readInt(), data.readString());
							reply.writeNoException();
							reply.writeInt(verifyUserPassword);
							return true;
						case TRANSACTION_modifyUserPassword:
							data.enforceInterface(DESCRIPTOR);
							// The int is read first, then the old password, then the new one. The
							// two strings are told apart only by position, so the Proxy must write
							// them in this same order.
							int modifyUserPassword = modifyUserPassword(data.readInt(), data.readString(), data.readString());
							reply.writeNoException();
							reply.writeInt(modifyUserPassword);
							return true;
						case TRANSACTION_resetUserPassword:
							data.enforceInterface(DESCRIPTOR);
							int resetUserPassword = resetUserPassword(data.readInt(), data.readString());
							reply.writeNoException();
							reply.writeInt(resetUserPassword);
							return true;
						case TRANSACTION_getUserUserHandle:
							data.enforceInterface(DESCRIPTOR);
							// UserHandle is a platform Parcelable and uses the same
							// presence-marker scheme as getUser.
							UserHandle userUserHandle = getUserUserHandle(data.readInt());
							reply.writeNoException();
							if (userUserHandle != null) {
								reply.writeInt(1);
								userUserHandle.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
							} else {
								reply.writeInt(0);
							}
							return true;
						default:
							return super.onTransact(code, data, reply, flags);
					}
			}
        }

        /**
         * This is the caller side. Each method packs the token and arguments into a pooled Parcel
         * and sends it to mRemote with its transaction code and flags 0, which makes the call
         * synchronous, blocking until the reply arrives. It then unpacks the result from the
         * reply.
         */
        private static class Proxy implements IUserAidl {
            /**
             * The field is static, so one fallback is shared by every Proxy in the process; only
             * setDefaultImpl assigns it.
             */
            public static IUserAidl sDefaultImpl;
            /**
             * This is the remote binder that receives every transaction; asBinder hands it back so
             * the Proxy can itself be sent on.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            
        @Override
            public boolean registerUserListener(IUserListener iUserListener) throws RemoteException {
                // Both parcels come from the platform pool and go back in finally, even when
                // transact or readException throws. finally runs after the return expression is
                // evaluated, so the result is read before the reply is recycled.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token has to be the first thing written, because onTransact calls
                    // enforceInterface before reading anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder.
                    _data.writeStrongBinder(iUserListener != null ? iUserListener.asBinder() : null);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default is set, is the call redone on the default
                    // implementation with the original arguments. With no default, execution falls
                    // through to reading the reply.
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_registerUserListener, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().registerUserListener(iUserListener);
                    }
                    // readException rethrows an exception that the service wrote into the reply in
                    // place of writeNoException. It must come before the result is read, since the
                    // status header comes first in the reply.
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean unRegisterUserListener(IUserListener iUserListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same scheme as registration: the listener goes over as its binder so the
                    // service can match it against the one registered earlier.
                    _data.writeStrongBinder(iUserListener != null ? iUserListener.asBinder() : null);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_unRegisterUserListener, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().unRegisterUserListener(iUserListener);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int createUser(XbhUserInfo xbhUserInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A 1 marker before the fields, or a lone 0 for null, lets onTransact know
                    // whether to call CREATOR.
                    if (xbhUserInfo != null) {
                        _data.writeInt(1);
                        // Flags 0 mark this as an argument write, not a return value.
                        xbhUserInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_createUser, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().createUser(xbhUserInfo);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int removeUser(int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id is the only argument, so the service reads exactly one int after the
                    // token.
                    _data.writeInt(userId);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_removeUser, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().removeUser(userId);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

           
        @Override
            public int updateUser(XbhUserInfo xbhUserInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (xbhUserInfo != null) {
                        _data.writeInt(1);
                        // This follows the same marker-then-fields layout as createUser, which
                        // updateUser's case in onTransact reads back.
                        xbhUserInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_updateUser, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().updateUser(xbhUserInfo);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public XbhUserInfo getUser(int id) throws RemoteException {
                XbhUserInfo xbhUserInfo;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_getUser, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUser(id);
                    }
                    _reply.readException();
                    // For example, if the service's getUser returns null, the reply holds the
                    // status header and then 0, so this returns null without touching CREATOR.
                    if (_reply.readInt() != 0) {
                        xbhUserInfo = XbhUserInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        xbhUserInfo = null;
                    }
                    return xbhUserInfo;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            
        @Override
            public List<XbhUserInfo> getUsers() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_getUsers, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUsers();
                    }
                    _reply.readException();
                    // This returns null when the service sent a null list, and otherwise a new
                    // ArrayList built element by element with XbhUserInfo.CREATOR.
                    return _reply.createTypedArrayList(XbhUserInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int switchUser(int userId, String password) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(userId);
                    // writeString can send null, and readString on the service side returns it as
                    // null.
                    _data.writeString(password);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_switchUser, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().switchUser(userId, password);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public boolean hasUserRestriction(int authLevel, String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(authLevel);
                    _data.writeString(key);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_hasUserRestriction, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().hasUserRestriction(authLevel, key);
                    }
                    _reply.readException();
                    // Any nonzero int is true, matching the 1 or 0 that onTransact writes.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

          
        @Override
            public List<XbhUserRestriction> getUserTypeRestrictions(String userType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The user type string selects which restrictions the service returns; the
                    // reply list is rebuilt with XbhUserRestriction.CREATOR.
                    _data.writeString(userType);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_getUserTypeRestrictions, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUserTypeRestrictions(userType);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(XbhUserRestriction.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int setUserTypeRestrictions(String userType, List<XbhUserRestriction> userRestrictionInfos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(userType);
                    // writeTypedList writes the size and each element; a null list goes out as -1
                    // and reaches setUserTypeRestrictions as null.
                    _data.writeTypedList(userRestrictionInfos);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_setUserTypeRestrictions, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().setUserTypeRestrictions(userType, userRestrictionInfos);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

           
        @Override
            public int verifyUserPassword(int userId, String password) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(userId);
                    // The password follows the id because onTransact reads them as int then
                    // string.
                    _data.writeString(password);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_verifyUserPassword, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().verifyUserPassword(userId, password);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

          
        @Override
            public int modifyUserPassword(int type, String oldPassword, String newPassword) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(oldPassword);
                    // The new password is written after the old one; swapping these two lines
                    // would silently swap the passwords at the service.
                    _data.writeString(newPassword);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_modifyUserPassword, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().modifyUserPassword(type, oldPassword, newPassword);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            
        @Override
            public int resetUserPassword(int userId, String password) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(userId);
                    _data.writeString(password);
                    // The fallback receives the same id and password the caller passed, not
                    // anything read from the reply.
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_resetUserPassword, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().resetUserPassword(userId, password);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

           
        @Override
            public UserHandle getUserUserHandle(int userId) throws RemoteException {
                UserHandle userHandle;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(userId);
                    if (!this.mRemote.transact(IUserAidl.Stub.TRANSACTION_getUserUserHandle, _data, _reply, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUserUserHandle(userId);
                    }
                    _reply.readException();
                    // This uses the same marker as getUser: 0 yields null, and nonzero is followed
                    // by the handle's fields.
                    if (_reply.readInt() != 0) {
                        userHandle = UserHandle.CREATOR.createFromParcel(_reply);
                    } else {
                        userHandle = null;
                    }
                    return userHandle;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Installs the fallback once per process. A second call throws IllegalStateException, even
         * with the same object. Null is refused with false and leaves the slot empty, so a later
         * call can still succeed.
         */
        public static boolean setDefaultImpl(IUserAidl iUserAidl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iUserAidl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = iUserAidl;
                return true;
            }
        }

        /**
         * Returns null until setDefaultImpl succeeds; Proxy methods check it again on each call
         * that goes unhandled.
         */
        public static IUserAidl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A Stub is its own binder, so passing it to another process sends this object, and
         * same-process lookups find it through attachInterface.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * A null user is allowed; it is sent as a lone 0 marker and delivered to the service as null.
     */
    int createUser(XbhUserInfo xbhUserInfo) throws RemoteException;

    /**
     * May return null; on the wire that is a 0 marker instead of the user's fields.
     */
    XbhUserInfo getUser(int id) throws RemoteException;

    /**
     * A null result survives the wire as null because writeTypedList sends it as length -1.
     */
    List<XbhUserRestriction> getUserTypeRestrictions(String userType) throws RemoteException;

    UserHandle getUserUserHandle(int userId) throws RemoteException;

    List<XbhUserInfo> getUsers() throws RemoteException;

    boolean hasUserRestriction(int authLevel, String key) throws RemoteException;

    /**
     * The two strings are distinguished only by their position in the parcel.
     */
    int modifyUserPassword(int type, String oldPassword, String newPassword) throws RemoteException;

    /**
     * The listener crosses the process boundary as a binder, and the result as 1 or 0.
     */
    boolean registerUserListener(IUserListener iUserListener) throws RemoteException;

    int removeUser(int userId) throws RemoteException;

    int resetUserPassword(int userId, String password) throws RemoteException;

    /**
     * The list is rebuilt on the service side, so the service never gets the caller's list object
     * itself.
     */
    int setUserTypeRestrictions(String userType, List<XbhUserRestriction> userRestrictionInfos) throws RemoteException;

    int switchUser(int userId, String password) throws RemoteException;

    boolean unRegisterUserListener(IUserListener iUserListener) throws RemoteException;

   
    int updateUser(XbhUserInfo xbhUserInfo) throws RemoteException;

   
    int verifyUserPassword(int userId, String password) throws RemoteException;

    /**
     * Does nothing: each method returns 0, false or null. Its type fits setDefaultImpl, so it can
     * fill the fallback slot.
     */
    class Default implements IUserAidl {
        @Override
        public IBinder asBinder() {
            // Returns null, so this object has no binder that could be sent to another process.
            return null;
        }

        @Override
        public boolean registerUserListener(IUserListener listener) throws RemoteException {
            return false;
        }

        @Override
        public boolean unRegisterUserListener(IUserListener listener) throws RemoteException {
            return false;
        }

        @Override
        public int createUser(XbhUserInfo user) throws RemoteException {
            return 0;
        }

        @Override
        public int removeUser(int userId) throws RemoteException {
            return 0;
        }

        @Override
        public int updateUser(XbhUserInfo user) throws RemoteException {
            return 0;
        }

        @Override
        public XbhUserInfo getUser(int id) throws RemoteException {
            // Null here matches what a Proxy returns when the service replies with a 0 marker.
            return null;
        }

        @Override
        public List<XbhUserInfo> getUsers() throws RemoteException {
            // Null here matches what a Proxy returns when the service sends a -1 list length.
            return null;
        }

        @Override
        public int switchUser(int userId, String password) throws RemoteException {
            return 0;
        }

        @Override
        public boolean hasUserRestriction(int authLevel, String key) throws RemoteException {
            return false;
        }

        @Override
        public List<XbhUserRestriction> getUserTypeRestrictions(String userType) throws RemoteException {
            return null;
        }

        @Override
        public int setUserTypeRestrictions(String userType, List<XbhUserRestriction> userRestrictionInfos) throws RemoteException {
            return 0;
        }

        @Override
        public int verifyUserPassword(int userId, String password) throws RemoteException {
            return 0;
        }

        @Override
        public int modifyUserPassword(int type, String oldPassword, String newPassword) throws RemoteException {
            return 0;
        }

        @Override
        public int resetUserPassword(int userId, String password) throws RemoteException {
            return 0;
        }

        @Override
        public UserHandle getUserUserHandle(int userId) throws RemoteException {
            // Returning null, like the other reference-typed methods here, means callers of a
            // fallback must handle a missing handle.
            return null;
        }
    }
}
