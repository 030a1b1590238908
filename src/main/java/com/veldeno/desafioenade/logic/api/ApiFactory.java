/*
 * Every service goes through create, which gives it its own OkHttpClient and a callback executor
 * that posts to the main looper, so Retrofit's enqueue callbacks run on the UI thread. Only the
 * token variant adds an interceptor. The two-argument overload and the WithoutToken variant take
 * the same plain-client path. Gson converts the bodies.
 */
package com.veldeno.desafioenade.logic.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the quiz server. The system property "quiz.server.url", when
 * set, points every service at that server in place of the base URL that the caller passes.
 */
public class ApiFactory {

    public static final String SERVER_URL_PROPERTY = "quiz.server.url";

    public static <T> T createRetrofitService(Class<T> service, String baseUrl, final String token) {
        // The token is captured when the service is built. header() replaces any Authorization
        // value the request already carries.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token).build()))
                .build();
        return create(service, baseUrl, client);
    }

    /**
     * This is identical to createRetrofitServiceWithoutToken, and no header is added.
     */
    public static <T> T createRetrofitService(Class<T> service, String baseUrl) {
        return createRetrofitServiceWithoutToken(service, baseUrl);
    }

    public static <T> T createRetrofitServiceWithoutToken(Class<T> service, String baseUrl) {
        return create(service, baseUrl, new OkHttpClient());
    }

    private static <T> T create(Class<T> service, String baseUrl, OkHttpClient client) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit hands each callback to this executor, so the callback runs on the main thread
        // rather than an OkHttp thread.
        Executor callbackExecutor = mainThread::post;
        // The property is read each time a service is built, so it must be set before then.
        // Retrofit requires the URL to end in "/", and that applies to the property value as well.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_URL_PROPERTY, baseUrl))
                .client(client)
                .callbackExecutor(callbackExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
