/*
 * Empty holder class with no members, fields or methods.
 */
package com.aldevik.shared.state;

public final class LocationStateKt {
}
