/*
 * A ParametersHolder that starts with a copy of the values from the holder a supplied function
 * returns, and that keeps the given creation extras. Its serializerFor answers the y0_2 class, as
 * matched by b0_2.p, with b1_2.c applied to those extras. Every other class goes to the inherited
 * lookup. callSuperSerializerFor lets outside code reach the inherited lookup directly, skipping
 * the override.
 */
package serialization.android;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.y0_2;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import io.ktor.utils.io.b0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import kotlin.reflect.KClass;

public final class SerializableListSource extends ParametersHolder {
    
    public final CreationExtras cursor;

    private static ArrayList initialList(final Function0 launchFailureCallback) {
        ParametersHolder holder;
        List values;
        // A missing function, a null holder or null values each lead to an empty list rather than
        // a failure.
        if (launchFailureCallback != null && (holder = (ParametersHolder) launchFailureCallback.invoke()) != null && (values = holder.getValues()) != null) {
            // The values are copied into a new list, so later changes to this holder leave the
            // source holder's list untouched.
            return CollectionsKt.toMutableList(values);
        }
        return new ArrayList<>();
    }

    public SerializableListSource(final Function0 launchFailureCallback, final MutableCreationExtras cursor) {
        super(initialList(launchFailureCallback), 2);
        this.cursor = cursor;
    }

    // Gives callers outside this class access to the inherited lookup
    public static final Object callSuperSerializerFor(final SerializableListSource source, final KClass clazz) {
        return source.superSerializerFor(clazz);
    }

    @Override
    public final Object serializerFor(final KClass clazz) {
        b0_2.D("clazz", clazz);
        return b0_2.p(clazz, Reflection.getOrCreateKotlinClass(y0_2.class)) ? b1_2.c(this.cursor) : super.serializerFor(clazz);
    }

    private Object superSerializerFor(final KClass clazz) {
        return super.serializerFor(clazz);
    }
}
