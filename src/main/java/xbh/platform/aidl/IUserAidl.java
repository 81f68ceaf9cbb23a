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

public interface  IUserAidl extends IInterface {
    abstract class Stub extends Binder implements IUserAidl {
        /**
         * Every descriptor literal in this file must equal this value, since the tokens,
         * enforceInterface checks and the asInterface lookup all compare against the same string.
         */
        private static final String DESCRIPTOR = "xbh.platform.aidl.IUserAidl";
        /**
         * Each code here must equal the literal that the matching Proxy method passes to transact,
         * because the Proxy does not use these constants. The numbers follow the wire order, not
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

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface finds it
            // within the same process.
            attachInterface(this, "xbh.platform.aidl.IUserAidl");
        }

        public static IUserAidl asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if (iBinder == null) {
                return null;
            }
            // In the same process queryLocalInterface returns the Stub itself, so calls run on it
            // directly without parcelling. Otherwise, including when the local object is of
            // another type, a Proxy wraps the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("xbh.platform.aidl.IUserAidl");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IUserAidl)) {
                return new Proxy(iBinder);
            }
            return (IUserAidl) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            List<XbhUserInfo> users;

            // Starts as null so that createUser and updateUser receive null when the caller sent
            // the 0 marker. Every case returns, so no value carries over between transactions.
            XbhUserInfo xbhUserInfo = null;

            // Codes 1 and 2 are handled in the outer switch and every other code in the inner one.
            // Cases must stay distinct across both levels, and INTERFACE_TRANSACTION is answered
            // here before the base class sees it.
            switch (i){
				case INTERFACE_TRANSACTION:
					// Answers the standard descriptor query with the same string that
					// enforceInterface checks.
					parcel2.writeString("xbh.platform.aidl.IUserAidl");
					return true;
				case TRANSACTION_registerUserListener:
					// Rejects a parcel whose interface token does not match this descriptor before
					// any argument is read.
					parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
					boolean registerUserListener = registerUserListener(IUserListener.Stub.asInterface(parcel.readStrongBinder()));
					parcel2.writeNoException();
					parcel2.writeInt(registerUserListener ? 1 : 0);
					return true;
				case TRANSACTION_unRegisterUserListener:
					parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
					boolean unRegisterUserListener = unRegisterUserListener(IUserListener.Stub.asInterface(parcel.readStrongBinder()));
					parcel2.writeNoException();
					parcel2.writeInt(unRegisterUserListener ? 1 : 0);
					return true;
				default:
					switch (i){
						case TRANSACTION_createUser:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							// A leading 0 means the caller passed null, and createUser then
							// receives null. Any non-zero value means an XbhUserInfo follows and
							// must be read before anything else.
							if (parcel.readInt() != 0) {
								xbhUserInfo = XbhUserInfo.CREATOR.createFromParcel(parcel);
							}
							int createUser = createUser(xbhUserInfo);
							parcel2.writeNoException();
							parcel2.writeInt(createUser);
							return true;
						case TRANSACTION_removeUser:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							int removeUser = removeUser(parcel.readInt());
							parcel2.writeNoException();
							parcel2.writeInt(removeUser);
							return true;
						case TRANSACTION_updateUser:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							if (parcel.readInt() != 0) {
								xbhUserInfo = XbhUserInfo.CREATOR.createFromParcel(parcel);
							}
							int updateUser = updateUser(xbhUserInfo);
							parcel2.writeNoException();
							parcel2.writeInt(updateUser);
							return true;
						case TRANSACTION_getUser:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							XbhUserInfo user = getUser(parcel.readInt());
							parcel2.writeNoException();
							// The reply is a presence int followed by the object only when it is
							// non-null. The Proxy reads the int first and must mirror this layout
							// exactly.
							if (user != null) {
								parcel2.writeInt(1);
								// Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking a return value.
								// Arguments on the Proxy side are written with 0.
								user.writeToParcel(parcel2, 1);
							} else {
								parcel2.writeInt(0);
							}
							return true;
						case TRANSACTION_getUsers:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							users = getUsers();
							parcel2.writeNoException();
							// A null list is written as a length of -1 and comes back from
							// createTypedArrayList as null, while an empty list comes back empty.
							// Callers on the Proxy side must handle both.
							parcel2.writeTypedList(users);
							return true;
						case TRANSACTION_switchUser:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							// Arguments are read in the order the Proxy writes them, the int
							// before the string. Changing the order on either side alone
							// desynchronises the parcel.
							int switchUser = switchUser(parcel.readInt(), parcel.readString());
							parcel2.writeNoException();
							parcel2.writeInt(switchUser);
							return true;
						case TRANSACTION_hasUserRestriction:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							boolean hasUserRestriction = hasUserRestriction(parcel.readInt(), parcel.readString());
							parcel2.writeNoException();
							parcel2.writeInt(hasUserRestriction ? 1 : 0);
							return true;
						case TRANSACTION_getUserTypeRestrictions:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							List<XbhUserRestriction> userTypeRestrictions = getUserTypeRestrictions(parcel.readString());
							parcel2.writeNoException();
							parcel2.writeTypedList(userTypeRestrictions);
							return true;
						case TRANSACTION_setUserTypeRestrictions:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							// The list is read after the string, matching the Proxy's write order.
							// A null list sent by the caller arrives here as null.
							int userTypeRestrictions2 = setUserTypeRestrictions(parcel.readString(), parcel.createTypedArrayList(XbhUserRestriction.CREATOR));
							parcel2.writeNoException();
							parcel2.writeInt(userTypeRestrictions2);
							return true;
						case TRANSACTION_verifyUserPassword:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							int verifyUserPassword = verifyUserPassword(parcel.readInt(), parcel.readString());
							parcel2.writeNoException();
							parcel2.writeInt(verifyUserPassword);
							return true;
						case TRANSACTION_modifyUserPassword:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							// The two strings are read in the order the Proxy writes them, so
							// their positions on both sides must stay paired.
							int modifyUserPassword = modifyUserPassword(parcel.readInt(), parcel.readString(), parcel.readString());
							parcel2.writeNoException();
							parcel2.writeInt(modifyUserPassword);
							return true;
						case TRANSACTION_resetUserPassword:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							int resetUserPassword = resetUserPassword(parcel.readInt(), parcel.readString());
							parcel2.writeNoException();
							parcel2.writeInt(resetUserPassword);
							return true;
						case TRANSACTION_getUserUserHandle:
							parcel.enforceInterface("xbh.platform.aidl.IUserAidl");
							UserHandle userUserHandle = getUserUserHandle(parcel.readInt());
							parcel2.writeNoException();
							if (userUserHandle != null) {
								parcel2.writeInt(1);
								userUserHandle.writeToParcel(parcel2, 1);
							} else {
								parcel2.writeInt(0);
							}
							return true;
						default:
							// Binder.onTransact returns false for codes it does not know. That
							// makes the Proxy's transact return false and sends the call to the
							// default implementation.
							return super.onTransact(i, parcel, parcel2, i2);
					}
			}
        }

        private static class Proxy implements IUserAidl {
            /**
             * Shared by every Proxy in the process and read through getDefaultImpl only on the
             * fallback path.
             */
            public static IUserAidl sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "xbh.platform.aidl.IUserAidl";
            }

            
        @Override
            public boolean registerUserListener(IUserListener iUserListener) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token written here is what enforceInterface checks on the receiving
                    // side. A different descriptor there makes the call fail with a
                    // SecurityException.
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeStrongBinder(iUserListener != null ? iUserListener.asBinder() : null);
                    // Flag 0 makes the call synchronous, so the calling thread waits until the
                    // other side's onTransact returns. The default implementation is used only
                    // when transact returns false, which happens when the remote side does not
                    // handle this code. A remote exception or a dead binder throws instead and
                    // never reaches this branch.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().registerUserListener(iUserListener);
                    }
                    // readException must come before any result is read. It rethrows an exception
                    // that the remote side wrote instead of writeNoException, and otherwise
                    // consumes that header so the result int lines up.
                    obtain2.readException();
                    // Any non-zero reply counts as true, although the Stub only ever writes 1 or
                    // 0.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws,
                    // so neither may be used after this point.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean unRegisterUserListener(IUserListener iUserListener) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeStrongBinder(iUserListener != null ? iUserListener.asBinder() : null);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().unRegisterUserListener(iUserListener);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int createUser(XbhUserInfo xbhUserInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    // The 1 or 0 tells the Stub whether an object follows. Flag 0 marks the object
                    // as an argument.
                    if (xbhUserInfo != null) {
                        obtain.writeInt(1);
                        xbhUserInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().createUser(xbhUserInfo);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int removeUser(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().removeUser(i);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

           
        @Override
            public int updateUser(XbhUserInfo xbhUserInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    if (xbhUserInfo != null) {
                        obtain.writeInt(1);
                        xbhUserInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().updateUser(xbhUserInfo);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public XbhUserInfo getUser(int i) throws RemoteException {
                XbhUserInfo xbhUserInfo;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(6, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUser(i);
                    }
                    obtain2.readException();
                    // Mirrors the Stub's presence marker, where 0 means the service returned null.
                    if (obtain2.readInt() != 0) {
                        xbhUserInfo = XbhUserInfo.CREATOR.createFromParcel(obtain2);
                    } else {
                        xbhUserInfo = null;
                    }
                    return xbhUserInfo;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            
        @Override
            public List<XbhUserInfo> getUsers() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    if (!this.mRemote.transact(7, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUsers();
                    }
                    obtain2.readException();
                    // Returns null when the service wrote a null list, and an empty list when it
                    // wrote an empty one.
                    return obtain2.createTypedArrayList(XbhUserInfo.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int switchUser(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (!this.mRemote.transact(8, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().switchUser(i, str);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public boolean hasUserRestriction(int i, String str) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (!this.mRemote.transact(9, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().hasUserRestriction(i, str);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

          
        @Override
            public List<XbhUserRestriction> getUserTypeRestrictions(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeString(str);
                    if (!this.mRemote.transact(10, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUserTypeRestrictions(str);
                    }
                    obtain2.readException();
                    return obtain2.createTypedArrayList(XbhUserRestriction.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public int setUserTypeRestrictions(String str, List<XbhUserRestriction> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeString(str);
                    // A null list is written as -1, so the Stub receives null.
                    obtain.writeTypedList(list);
                    if (!this.mRemote.transact(11, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().setUserTypeRestrictions(str, list);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

           
        @Override
            public int verifyUserPassword(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (!this.mRemote.transact(12, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().verifyUserPassword(i, str);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

          
        @Override
            public int modifyUserPassword(int i, String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    if (!this.mRemote.transact(13, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().modifyUserPassword(i, str, str2);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            
        @Override
            public int resetUserPassword(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (!this.mRemote.transact(14, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().resetUserPassword(i, str);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

           
        @Override
            public UserHandle getUserUserHandle(int i) throws RemoteException {
                UserHandle userHandle;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("xbh.platform.aidl.IUserAidl");
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(15, obtain, obtain2, 0) && IUserAidl.Stub.getDefaultImpl() != null) {
                        return IUserAidl.Stub.getDefaultImpl().getUserUserHandle(i);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        // Read only after the presence int is non-zero, matching the Stub's reply
                        // layout.
                        userHandle = UserHandle.CREATOR.createFromParcel(obtain2);
                    } else {
                        userHandle = null;
                    }
                    return userHandle;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Takes effect only once per process. After a value is set, any further call throws, even
         * one passing null. A null argument before then is ignored and returns false.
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

        public static IUserAidl getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    int createUser(XbhUserInfo xbhUserInfo) throws RemoteException;

    XbhUserInfo getUser(int i) throws RemoteException;

    List<XbhUserRestriction> getUserTypeRestrictions(String str) throws RemoteException;

    UserHandle getUserUserHandle(int i) throws RemoteException;

    List<XbhUserInfo> getUsers() throws RemoteException;

    boolean hasUserRestriction(int i, String str) throws RemoteException;

    int modifyUserPassword(int i, String str, String str2) throws RemoteException;

    boolean registerUserListener(IUserListener iUserListener) throws RemoteException;

    int removeUser(int i) throws RemoteException;

    int resetUserPassword(int i, String str) throws RemoteException;

    int setUserTypeRestrictions(String str, List<XbhUserRestriction> list) throws RemoteException;

    int switchUser(int i, String str) throws RemoteException;

    boolean unRegisterUserListener(IUserListener iUserListener) throws RemoteException;

   
    int updateUser(XbhUserInfo xbhUserInfo) throws RemoteException;

   
    int verifyUserPassword(int i, String str) throws RemoteException;

    /**
     * Every method returns false, 0 or null and has no side effects. When set as the default
     * implementation, it answers calls the remote side does not handle with these values.
     */
    class Default implements IUserAidl {
        @Override
        public IBinder asBinder() {
            // With no binder, this object has nothing to hand to writeStrongBinder or asInterface.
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
            return null;
        }

        @Override
        public List<XbhUserInfo> getUsers() throws RemoteException {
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
            return null;
        }
    }
}
