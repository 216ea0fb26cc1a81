/*
 * A no-argument function over a list of KType values. For variants 0, 1 and 2, invoke returns the
 * classifier of the first type. For any other variant it returns the list itself.
 * SerializerFactory creates it with variant 0 or 1.
 */
package serialization;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

public final class DescriptorSupplier extends Lambda implements Function0 {
    public final int variant;
    public final List types;

    public DescriptorSupplier(int variant, List types) {
        super(0);
        this.variant = variant;
        this.types = types;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return descriptor();
            case 1:
                return descriptor();
            case 2:
                return descriptor();
            default:
                return types;
        }
    }

    public final KClassifier descriptor() {
        switch (this.variant) {
            case 0:
                // Every branch reads only the first element, so an empty types list makes this
                // throw.
                return ((KType)this.types.get(0)).getClassifier();
            case 1:
                return ((KType)this.types.get(0)).getClassifier();
            default:
                return ((KType)this.types.get(0)).getClassifier();
        }
    }
}
