// Stands in for Retrofit's @GET (shrunk name): the relative path of a GET call.
package l.k0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
    String value() default "";
}
