/*
 * Lists the compiled binding classes in the build output folder, calls each one's static
 * inflate(LayoutInflater) under the app theme, and collects failures instead of stopping at the
 * first. It passes only if none failed and at least 218 bindings inflated.
 */
package com.daldero.voice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout: each id it binds is there, with the view type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // This path is relative to the working directory, so the test expects to run from the
        // module root after classes are compiled there.
        File dir = new File("target/classes/com/daldero/voice/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Only top-level classes named *Binding are tried; nested classes and anything else in
            // the folder are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.daldero.voice.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                assertNotNull(binding.getRoot());
                count++;
            } catch (Exception e) {
                // Reflection wraps inflate's exceptions in InvocationTargetException; its cause
                // holds the real inflation error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // A floor on the count, so a folder that yields few or no bindings cannot pass unnoticed.
        assertTrue(count >= 218);
    }
}
