/* Stand-in for PermissionsDispatcher's @OnNeverAskAgain (permissions.dispatcher, not served by any registry): marks the method called when the user refused the listed permissions for good.
 * The *PermissionsDispatcher classes in the sources are already generated, so no processor reads it. */
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    String[] value();
}
