/*
 * Contract for reading an object through a ValueAccessor and for exposing its SerialDescriptor.
 */
package serialization;

import app.fieldaccess.ValueAccessor;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Deserializer {

    Object deserialize(ValueAccessor accessor);

    SerialDescriptor getDescriptor();

}
