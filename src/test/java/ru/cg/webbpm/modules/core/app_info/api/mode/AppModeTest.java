/*
 * Checks that AppMode.mode() follows the webbpm.mode system property by loading AppMode anew for
 * each value, so the mode is read again every time.
 */
package ru.cg.webbpm.modules.core.app_info.api.mode;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;
import org.slf4j.Logger;

import static org.junit.Assert.assertEquals;

public class AppModeTest {

    /**
     * Loads AppMode afresh, as the mode is read once per class loading.
     */
    private static String modeOf(String value) throws Exception {
        System.setProperty("webbpm.mode", value);
        URL[] urls = {AppMode.class.getProtectionDomain().getCodeSource().getLocation(),
                Logger.class.getProtectionDomain().getCodeSource().getLocation()};
        // The null parent keeps the test's own classpath out, so AppMode is defined fresh here
        // instead of reusing the already loaded class.
        Class<?> fresh = new URLClassLoader(urls, null).loadClass(AppMode.class.getName());
        // Reflection is needed because the fresh class is a different type from the compiled
        // AppMode.
        return fresh.getMethod("mode").invoke(null).toString();
    }

    @Test
    public void modeFollowsProperty() throws Exception {
        assertEquals("PROD", modeOf("production"));
        assertEquals("DEV", modeOf("development"));
        // The capitalised value is expected to give DEV, so the match is case-sensitive.
        assertEquals("DEV", modeOf("Production"));
    }
}
