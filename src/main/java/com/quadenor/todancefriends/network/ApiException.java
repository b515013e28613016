/*
 * Exception carrying a numeric code and a message, which RxSubscriber fills in and turns into a
 * JSON reply.
 */
package com.quadenor.todancefriends.network;

public class ApiException extends Exception {

    public int code;
    public String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
