/*
 * Annotation, visible at runtime, that names a serializer class and defaults to Serializer itself.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
    Class<?> with() default Serializer.class;
}
