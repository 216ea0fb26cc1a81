/*
 * Reads once, at class load, whether the system property io.ktor.internal.disable.sfg equals
 * "true".
 */
package app.continuation;

import io.ktor.utils.io.CoreUtils;

public abstract class StackFrameGuardSettings {
    public static final boolean stackFrameGuardDisabled = CoreUtils.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
