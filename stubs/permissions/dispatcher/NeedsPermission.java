/* Stand-in for PermissionsDispatcher's @NeedsPermission (permissions.dispatcher, not served by any registry): marks the method that runs once the listed permissions are held.
 * The *PermissionsDispatcher classes in the sources are already generated, so no processor reads it. */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value();
}
