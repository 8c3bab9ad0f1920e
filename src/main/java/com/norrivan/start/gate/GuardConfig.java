/*
 * A process-wide static flag, false until some code sets it.
 */
package com.norrivan.start.gate;

public class GuardConfig {
    public static boolean enabled;
}
