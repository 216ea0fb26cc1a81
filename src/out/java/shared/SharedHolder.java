/*
 * Holds one eagerly created INSTANCE and a mutable static handler of type f_2, shared through
 * static fields.
 */
package shared;

import o.f_2;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    public static f_2 handler;
}
