/*
 * Abstract base whose only member is a shared l1_2 Companion, created when the class initializes.
 */
package datastore;

import datastore.l1_2;

public abstract class DataStoreHolder {
    public static final l1_2 Companion = new l1_2();
}
