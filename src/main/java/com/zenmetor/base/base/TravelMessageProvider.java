/*
 * Renders a custom chat message type, TravelMessage, as a trip bubble in the IM kit's conversation
 * list. newView inflates the row and stores a ViewHolder in the view's tag, and bindView reuses
 * that holder to pick a left or right bubble and fill in the start, end and time.
 * getContentSummary and onItemClick both compare the message's driverId with the signed-in user's
 * phone number. The summary text and the click target both depend on that match. An empty driverId
 * counts as "sent by you" and makes clicks do nothing.
 */
package com.zenmetor.base.base;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.R;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.utils.DateUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = TravelMessage.class, showReadState = true)
public class TravelMessageProvider extends IContainerItemProvider.MessageProvider<TravelMessage> {

    /**
     * Caches the row's views so bindView does not look them up again; one holder is created per
     * inflated row in newView.
     */
    class ViewHolder {
        TextView tv_startAddress,tv_endAddress,tv_time;
        View v_view;

        ViewHolder(View view) {
            tv_startAddress = (TextView) view.findViewById(R.id.item_travel_message_startAddress);
            tv_endAddress = (TextView) view.findViewById(R.id.item_travel_message_endAddress);
            tv_time = (TextView) view.findViewById(R.id.item_travel_message_time);
            v_view = view.findViewById(R.id.item_travel_message_view);
        }

        void setInfo(TravelMessage message) {
            Log.i("dddddd",message.getTime()+" ="+DateUtil.getTimeStr(message.getTime(),"yyyyy-MM-dd HH:mm:ss"));
            tv_startAddress.setText(message.getStart());
            tv_endAddress.setText(message.getEnd());
            // The time label is the day string from DateUtil followed by the clock time, which has
            // a leading space so the two parts stay separated.
            tv_time.setText(DateUtil.getDayFromStrDate(message.getTime()).concat(DateUtil.getTimeStr(message.getTime()," HH:mm")));
        }
    }


    @Override
    public void bindView(View v, int position, TravelMessage content, UIMessage message) {
        // The cast relies on newView having set a ViewHolder as the tag of every recycled row.
        ViewHolder vh = (ViewHolder) v.getTag();
        // Outgoing messages get the right-hand bubble and incoming ones the left-hand bubble.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            vh.v_view.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_right);
        } else {
            vh.v_view.setBackgroundResource(io.rong.imkit.R.drawable.rc_ic_bubble_left);
        }
        vh.setInfo(content);
    }

    @Override
    public Spannable getContentSummary(TravelMessage data) {

        // With no driverId the message is treated as one the user sent.
        if (TextUtils.isEmpty(data.getDriverId())) {
            return new SpannableString("您给对方发送了一个行程");
        } else {
            // The phone number is turned into a String so it can be compared with driverId; a
            // mismatch means the other party sent the trip.
            if (!data.getDriverId().equals(String.valueOf(UserClass.getInstance().getPhoneNumber()))) {
                return new SpannableString("对方给您发送了一个行程");
            }else {
                return new SpannableString("您给对方发送了一个行程");
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, TravelMessage content, UIMessage message) {
        Log.i("ddddd","getDriverId="+content.getDriverId()+" getTravelId="+content.getTravelId());
        // Without a driverId there is nothing to route to, so the click is ignored.
        if (TextUtils.isEmpty(content.getDriverId())){
            return;
        }
        if (!content.getDriverId().equals(String.valueOf(UserClass.getInstance().getPhoneNumber()))) {
            ARouter.getInstance().build("/client/NextActivity").withString("travelId", content.getTravelId()).withString("json", "null").navigation();
        }else {
            // Same user as the driver: opens the driver's trip detail screen. travelId must parse
            // as a long here.
            ARouter.getInstance().build("/driver/activity/TravelDetailActivity")
                    .withLong("travelId", Long.valueOf(content.getTravelId())).navigation();
        }
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_travel_message, group, false);
        view.setTag(new ViewHolder(view));

        return view;
    }
}
