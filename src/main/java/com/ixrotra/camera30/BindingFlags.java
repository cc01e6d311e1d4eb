/*
 * Holds one Boolean constant, enabled, which is set to true.
 */
package com.ixrotra.camera30;

public final class BindingFlags {
    public static final Boolean enabled = true;

}
