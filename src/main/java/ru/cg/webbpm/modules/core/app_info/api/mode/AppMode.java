/*
 * Fixes the application's working mode once, at class initialization, from the WEBBPM_MODE
 * environment variable or else the webbpm.mode system property, defaulting to development. Callers
 * read the result through mode().
 */
package ru.cg.webbpm.modules.core.app_info.api.mode;

import java.lang.invoke.MethodHandles;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides application working mode.
 */
public final class AppMode {

    private AppMode() {
    }

    private static final Logger logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());
    private static Mode mode;

    static {
        String modeStr = System.getenv("WEBBPM_MODE");
        // The environment variable wins; the system property is read only when the variable is
        // absent.
        if (modeStr == null) {
            modeStr = System.getProperty("webbpm.mode", "development");
        }
        if ("production".equals(modeStr)) {
            mode = Mode.PROD;
        } else if ("development".equals(modeStr)) {
            mode = Mode.DEV;
        } else {
            // Matching is exact and case-sensitive, so "Production" or "staging" logs this warning
            // and runs as DEV.
            logger.warn("Illegal webbpm.mode [{}], using [development] mode", modeStr);
            mode = Mode.DEV;
        }
    }

    /**
     * Defines application modes.
     */
    public enum Mode {
        DEV,
        PROD
    }

    /**
     * Returns current application mode.
     */
    public static Mode mode() {
        // Never null, since every branch of the static block assigns a value.
        return mode;
    }
}
