/* Stand-in for PermissionsDispatcher's @RuntimePermissions (permissions.dispatcher, not served by any registry): marks a
 * class whose permission-gated methods are routed by a *PermissionsDispatcher class (already generated in the sources). */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
