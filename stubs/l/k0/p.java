// Stands in for Retrofit's @Query (shrunk name): the parameter is sent as this query parameter.
package l.k0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface p {
    String value();
}
