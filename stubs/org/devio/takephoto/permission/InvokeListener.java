/* Stand-in for TakePhoto (org.devio.takephoto, not served by any registry): asked before each TakePhoto pick
 * call whether its permissions are held; WAIT holds the call back until they are answered. */
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
