package com.belrivel.peizhenapp.aui.activity.onekeylogin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work that may block (the one-key number exchange) off the main thread.
 */
public class ExecutorManager {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void run(Runnable runnable) {
        executor.execute(runnable);
    }
}
