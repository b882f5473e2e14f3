package com.daldero.voice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helpers: the backend replacement in this JVM, and waiting for answers that arrive on the main looper. */
public final class TestServer {
    private TestServer() {
    }

    /** Runs the main looper until the condition holds, for at most 10 s; returns whether it held. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }
}
