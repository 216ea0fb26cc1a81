/*
 * Empty holder class with no members, fields or methods.
 */
package com.aldevik.shared.models.commons;

public final class CommonParcelers_androidKt {
}
