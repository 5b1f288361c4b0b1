/*
 * Holds one static flag, DEBUG_VERSION, which starts false.
 */
package org.telegram.messenger;

public class BuildVars {
    public static boolean DEBUG_VERSION = false;
}
