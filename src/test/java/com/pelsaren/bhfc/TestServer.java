package com.pelsaren.bhfc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import bhfcserver.BackendServer;

/**
 * Runs the backend replacement in-process on a free port and points the app's setting at it. Tests run with
 * AppTestRunner, so the server is one object for the JVM, kept where every Robolectric sandbox finds it.
 */
public final class TestServer {
    public static final BackendServer SERVER = (BackendServer) System.getProperties()
            .computeIfAbsent("bhfc.test_server", k -> BackendServer.start(0));

    static {
        System.setProperty("bhfc.base_url", SERVER.baseUrl());
    }

    /** Idles the main looper until the condition holds: results of background calls arrive there. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
