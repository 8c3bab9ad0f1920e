/*
 * A per-object flag, false in each new instance until set.
 */
package com.norrivan.start.gate;

public class GuardState {
    public boolean enabled;
}
