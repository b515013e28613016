/*
 * Integer result codes for the network layer; RxSubscriber tags failed requests with HTTP_ERROR,
 * PARSE_ERROR or UNKNOWN as the ApiException code.
 */
package com.quadenor.todancefriends.network;

public class ApiConstants {
    public static final int HTTP_ERROR = -4;
    public static final int UNKNOWN = -1;
    public static final int PARSE_ERROR = -2;
    public static final int NETWORD_ERROR = -3;
    public static final int SIGN_OUT = 9999;
    public static final int SUCCESS = 1000;
    public static final int SUCCESS_DATA=1001;
}
