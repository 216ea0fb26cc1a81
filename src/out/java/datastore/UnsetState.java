/*
 * Provides one shared h1_2 instance, UNSET, built with -1 when the class initializes.
 */
package datastore;

import datastore.h1_2;

public final class UnsetState extends h1_2 {
    public static final UnsetState UNSET;

    static {
        UnsetState unsetState = new UnsetState(-1);
        UNSET = unsetState;
    }

    public UnsetState(int value) {
        super(value);
    }
}
