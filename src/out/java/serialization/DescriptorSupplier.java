package serialization;

import functions.LaunchFailureCallback;

import java.util.List;

import jvm.LambdaBase;

import reflect.Classifier;
import reflect.TypeRef;

public final class DescriptorSupplier extends LambdaBase implements LaunchFailureCallback {
    public final int variant;
    public final List types;

    public DescriptorSupplier(int variant, List types) {
        super(0);
        this.variant = variant;
        this.types = types;
    }

    /**
     * Variants 0 to 2 return the classifier of the first type. Any other variant returns the list
     * itself.
     */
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

    /**
     * Every branch reads types.get(0), so an empty list throws IndexOutOfBoundsException.
     */
    public final Classifier descriptor() {
        switch (this.variant) {
            case 0:
                return ((TypeRef)this.types.get(0)).classifier();
            case 1:
                return ((TypeRef)this.types.get(0)).classifier();
            default:
                return ((TypeRef)this.types.get(0)).classifier();
        }
    }
}
