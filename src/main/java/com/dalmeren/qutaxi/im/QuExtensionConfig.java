/*
 * Customises the plugin buttons of the conversation input panel. It starts from the default list
 * for the conversation, removes every FilePlugin, and adds a ReleaseTravelPlugin at the end.
 */
package com.dalmeren.qutaxi.im;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class QuExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        // pluginModules是内置扩展的集合，可以遍历这个集合，按照需求删除某些项
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule module = iterator.next();
            if (module instanceof FilePlugin) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // List.remove would cause during the loop.
                iterator.remove();
            }
        }
        pluginModules.add(new ReleaseTravelPlugin());
        return pluginModules;
    }
}
