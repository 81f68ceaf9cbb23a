package com.talrarex.unf4.System;

import java.util.List;

/**
 * Receives the middleware's system events as UNFSystem hands them on.
 */
public interface UNFSystemNotifyListener {
    void notifyMessage(int type, int arg1, int arg2, int arg3, List<String> params);
}
