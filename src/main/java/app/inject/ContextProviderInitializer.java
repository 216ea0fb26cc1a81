/*
 * A stateless singleton whose instances all compare equal, share one fixed hash code and print as
 * the class name.
 */
package app.inject;

public final class ContextProviderInitializer {
    public static final ContextProviderInitializer INSTANCE = new ContextProviderInitializer();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContextProviderInitializer)) return false;
        ContextProviderInitializer that = (ContextProviderInitializer) other;
        // With no fields to compare, type alone decides equality.
        return true;
    }

    @Override
    public final int hashCode() {
        return -913045996;
    }

    @Override
    public final String toString() {
        return "ContextProviderInitializer";
    }
}
