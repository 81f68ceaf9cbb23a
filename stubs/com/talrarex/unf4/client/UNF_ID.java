// Stand-in for the XBH middleware client's UNF_ID: the values that fill unused argument slots.
package com.talrarex.unf4.client;

public class UNF_ID {
    public static final int INT_DEF = -1;
    public static final String STR_DEF = "";
}
