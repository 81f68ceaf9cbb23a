// Stand-in for the XBH middleware's function service (the device behind every UNF... call): it
// records each executeFunc call, answers from what the run told it for that command id (false, ""
// or 0 otherwise; a RemoteException told as the answer is thrown, as when the middleware is gone)
// and hands middleware messages to the listeners registered for their type.
package com.talrarex.unf4.client;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbh.platform.middleware.IXBHMessageListener;

public class FuncAPI {
    /** One executeFunc call as the device received it. */
    public static class Call {
        public final int id;
        public final int arg1;
        public final int arg2;
        public final int arg3;
        public final String str;

        Call(int id, int arg1, int arg2, int arg3, String str) {
            this.id = id;
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.arg3 = arg3;
            this.str = str;
        }

        @Override
        public String toString() {
            return id + "(" + arg1 + ", " + arg2 + ", " + arg3 + ", " + str + ")";
        }
    }

    public final List<Call> calls = new ArrayList<>();
    private final Map<Integer, Object> answers = new HashMap<>();
    private final List<Object[]> listeners = new ArrayList<>();

    /** Tells the device what to answer to command id from now on. */
    public void answer(int id, Object value) {
        answers.put(id, value);
    }

    /** Forgets the calls, answers and listeners of an earlier run. */
    public void reset() {
        calls.clear();
        answers.clear();
        listeners.clear();
    }

    private Object execute(int id, int arg1, int arg2, int arg3, String str, Object def) throws RemoteException {
        calls.add(new Call(id, arg1, arg2, arg3, str));
        Object answer = answers.get(id);
        if (answer instanceof RemoteException) {
            throw (RemoteException) answer;
        }
        return answer != null ? answer : def;
    }

    public boolean executeFunc_B(int id, int arg1, int arg2, int arg3, String str) throws RemoteException {
        return (Boolean) execute(id, arg1, arg2, arg3, str, false);
    }

    public String executeFunc_S(int id, int arg1, int arg2, int arg3, String str) throws RemoteException {
        return (String) execute(id, arg1, arg2, arg3, str, "");
    }

    public int executeFunc_I(int id, int arg1, int arg2, int arg3, String str) throws RemoteException {
        return (Integer) execute(id, arg1, arg2, arg3, str, 0);
    }

    public float executeFunc_F(int id, int arg1, int arg2, int arg3, String str) throws RemoteException {
        return ((Number) execute(id, arg1, arg2, arg3, str, 0f)).floatValue();
    }

    /** Like a binder callback list, keeps a listener once per type. */
    void addListener(int eventType, IXBHMessageListener listener) {
        for (Object[] entry : listeners) {
            if ((Integer) entry[0] == eventType && entry[1] == listener) {
                return;
            }
        }
        listeners.add(new Object[]{eventType, listener});
    }

    void removeListener(IXBHMessageListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    /** Sends a middleware message of the given type to the listeners registered for it. */
    public void sendMessage(int type, int arg1, int arg2, int arg3, List<String> params) throws RemoteException {
        for (Object[] entry : new ArrayList<>(listeners)) {
            if ((Integer) entry[0] == type) {
                ((IXBHMessageListener) entry[1]).notifyMessage(type, arg1, arg2, arg3, params);
            }
        }
    }
}
