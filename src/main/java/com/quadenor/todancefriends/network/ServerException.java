/*
 * An unchecked error whose message is also kept in the public msg field.
 */
package com.quadenor.todancefriends.network;

public class ServerException extends RuntimeException {
    public String msg;

    public ServerException(String msg) {
        super(msg);
        this.msg = msg;
    }
}
