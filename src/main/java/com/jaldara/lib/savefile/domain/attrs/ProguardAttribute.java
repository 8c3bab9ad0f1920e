/*
 * Holds one map of string-to-string ProGuard entries, reachable through the public field or
 * through the getter and setter.
 */
package com.jaldara.lib.savefile.domain.attrs;

import java.util.Map;

public class ProguardAttribute {
    public Map<String, String> proguardEntries;

    public Map<String, String> getProguardEntries() {
        return proguardEntries;
    }

    public void setProguardEntries(Map<String, String> proguardEntries) {
        this.proguardEntries = proguardEntries;
    }
}
