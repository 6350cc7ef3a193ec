package com.belrivel.peizhenapp;

import com.belrivel.peizhenapp.base.CommonAppConfig;

import com.lzy.okgo.OkGo;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;

/**
 * The back end's stand-in for tests: one server on a free port, the app pointed at it.
 */
public final class Backend {
    private static BackendServer server;

    public static BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        CommonAppConfig.HOST = server.host();
        return server;
    }

    /**
     * Points the app at a port where nothing listens, so that calls fail as with no network;
     * server() points it back.
     */
    public static void offline() {
        try (ServerSocket free = new ServerSocket(0)) {
            CommonAppConfig.HOST = "http://localhost:" + free.getLocalPort() + "/Appapi/";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Logs a new user in as the app would keep it: the server's token in the config.
     */
    public static String login(String phone) {
        String token = server().store.login(phone);
        CommonAppConfig.getInstance().setToken(token);
        return token;
    }

    /**
     * Runs the main looper until the condition holds with no call in flight, so that no late
     * answer changes the screen afterwards; the server answers on other threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        while (true) {
            boolean settled = calls.runningCallsCount() == 0;
            ShadowLooper.idleMainLooper();
            if (settled && calls.runningCallsCount() == 0 && condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
