/* Stand-in for PermissionsDispatcher's @OnPermissionDenied (permissions.dispatcher, not served by any registry): marks the method called when the user refuses the listed permissions.
 * The *PermissionsDispatcher classes in the sources are already generated, so no processor reads it. */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
    String[] value();
}
