/*
 * Marker interface that declares nothing beyond SerializerContract.
 */
package serialization;

public interface SerializerBase extends SerializerContract {
}
