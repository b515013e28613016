/*
 * Wraps an OkHttp Cookie so it can be stored with Java serialization. writeObject writes the
 * cookie's fields one by one, and readObject reads them back in the same order to build a new
 * Cookie. getCookies returns that rebuilt cookie after deserialization and the original one
 * otherwise.
 */
package com.quadenor.todancefriends.network;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 描述：实现序列化的OKHttp Cookies
 */
public class OkHttpCookies implements Serializable{
    /**
     * Both fields are transient, so default serialization writes neither; after deserialization
     * cookies is null and only clientCookies is set.
     */
    private transient  final Cookie cookies;
    private transient  Cookie clientCookies;

    public OkHttpCookies(Cookie cookies){
        this.cookies = cookies;
    }

    public Cookie getCookies(){
         Cookie bestCookies = cookies;
         if(clientCookies!=null){
             bestCookies = clientCookies;
         }
         return bestCookies;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent is read so the stream stays aligned with the order writeObject used.
        boolean persistent = in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // hostOnly selects hostOnlyDomain so the rebuilt cookie again matches only its exact host
        // rather than its subdomains too.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder =  secure?builder.secure():builder;
        builder =  httpOnly?builder.httpOnly():builder;
        clientCookies =  builder.build();
    }
}
