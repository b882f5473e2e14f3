// Stand-in for org.fmod.FMOD (the Java side of the FMOD Engine, which ships only with FMOD's own
// download): init and close only. The voice effects are the app's own Utils.fix in Java.
package org.fmod;

import android.content.Context;

public final class FMOD {

    private FMOD() {
    }

    public static void init(Context context) {
    }

    public static void close() {
    }
}
