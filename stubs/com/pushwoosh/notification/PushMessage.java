// Stand-in for Pushwoosh's PushMessage (com.pushwoosh:pushwoosh): a received push, made from
// its data payload. As in Pushwoosh payloads, the message text is under "title" and the
// notification title under "header".
package com.pushwoosh.notification;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
    private final Bundle data;

    public PushMessage(Bundle data) {
        this.data = new Bundle(data);
    }

    public String getMessage() {
        return data.getString("title");
    }

    public String getHeader() {
        return data.getString("header");
    }

    public Bundle toBundle() {
        return new Bundle(data);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (String key : data.keySet()) {
            try {
                json.put(key, JSONObject.wrap(data.get(key)));
            } catch (JSONException e) {
                // a key is never null here
            }
        }
        return json;
    }
}
