/*
 * One shared INSTANCE carries an OkHttpClient field, which is null until something assigns it.
 */
package app.crop.listeners;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    public OkHttpClient client;

}
