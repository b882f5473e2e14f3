package com.daldero.voice.jobs;

import java.lang.reflect.Field;

/** The engines are singletons that keep the Context (and so the stored session) of the test that made them: drop them. */
final class Fresh {
    private Fresh() {
    }

    static void engines() throws Exception {
        for (String name : new String[]{"AD", "ADReport", "Feedback", "Script", "Task", "ThirdLogin", "User", "Vip", "VipShare", "VoicePackage", "VoiceSearch"}) {
            Field instance = Class.forName("com.daldero.voice.engine." + name + "Engine").getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
