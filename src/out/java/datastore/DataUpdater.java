/*
 * Declares a suspending update taking a two-argument transform, plus a scope getter.
 */
package datastore;

public interface DataUpdater {
    Object update(u6.p_2 transform, l6.e_2 continuation);

    l7.f_2 getScope();
}
