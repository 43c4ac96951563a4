/*
 * Tells the IM conversation list how to draw QU:system messages. newView inflates
 * message_qu_system and caches a ViewHolder in the view's tag, and bindView reuses that holder for
 * each message shown in the recycled row. The ProviderTag turns off portraits and name-prefixed
 * summaries for this type.
 */
package com.zenmetor.base.messageModel;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmetor.base.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = QuSystemMessage.class,showPortrait = false,showSummaryWithName = false)
public class QuSystemMessageProvide extends IContainerItemProvider.MessageProvider<QuSystemMessage>{
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_qu_system,viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // bindView casts this tag back, so every view passed to bindView must have come from
        // newView.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int i, QuSystemMessage quSystemMessage, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.setInfo(quSystemMessage);
    }

    @Override
    public Spannable getContentSummary(QuSystemMessage quSystemMessage) {
        return null;
    }

    @Override
    public void onItemClick(View view, int i, QuSystemMessage quSystemMessage, UIMessage uiMessage) {

    }

    class ViewHolder{

        TextView tv_text;

        ViewHolder (View view){
            // The text view is found once per row here instead of on each bind.
            tv_text = view.findViewById(R.id.qu_system_message_text);
        }

        void setInfo(QuSystemMessage message){

        }

    }
}
