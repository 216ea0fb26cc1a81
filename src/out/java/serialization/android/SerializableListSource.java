package serialization.android;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.y0_2;

import collections.ListConversions;

import extras.ConcreteExtras;
import extras.Extras;

import functions.LaunchFailureCallback;

import io.ktor.utils.io.b0_2;

import java.util.ArrayList;
import java.util.List;

import jvm.Reflection;

import parameters.ParameterHolder;

import reflect.ClassRef;

public final class SerializableListSource extends ParameterHolder {
    
    public final Extras cursor;

    /**
     * A null callback, a null holder or a null list all give a new empty ArrayList. Otherwise the
     * holder's list is turned into a mutable list.
     */
    private static ArrayList initialList(final LaunchFailureCallback launchFailureCallback) {
        ParameterHolder holder;
        List values;
        if (launchFailureCallback != null && (holder = (ParameterHolder) launchFailureCallback.invoke()) != null && (values = holder.list) != null) {
            return ListConversions.toMutableList(values);
        }
        return new ArrayList<>();
    }

    public SerializableListSource(final LaunchFailureCallback launchFailureCallback, final ConcreteExtras cursor) {
        super(initialList(launchFailureCallback), 2);
        this.cursor = cursor;
    }

    // Gives callers outside this class access to the inherited lookup
    public static final Object callSuperSerializerFor(final SerializableListSource source, final ClassRef clazz) {
        return source.superSerializerFor(clazz);
    }

    @Override
    public final Object serializerFor(final ClassRef clazz) {
        b0_2.D("clazz", clazz);
        // Requests for y0_2's class are answered from cursor. Every other class goes to the
        // inherited lookup.
        return b0_2.p(clazz, Reflection.classOf(y0_2.class)) ? b1_2.c(this.cursor) : super.serializerFor(clazz);
    }

    /**
     * Calls the inherited method directly, so callers skip the y0_2 case in the override.
     */
    private Object superSerializerFor(final ClassRef clazz) {
        return super.serializerFor(clazz);
    }
}
