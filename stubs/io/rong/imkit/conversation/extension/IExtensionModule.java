/* Stand-in for RongCloud's IExtensionModule (io.rong.imkit.conversation.extension, not served by any registry): a module
   registered with RongExtensionManager. */
package io.rong.imkit.conversation.extension;

public interface IExtensionModule {
}
