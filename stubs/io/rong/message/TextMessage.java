/* Stand-in for RongCloud's TextMessage (io.rong.message, not served by any registry): a plain text message, encoded as the
   SDK does, as JSON with its words under "content". */
package io.rong.message;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        return JSON.toJSONString(Collections.singletonMap("content", content)).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(content);
    }
}
