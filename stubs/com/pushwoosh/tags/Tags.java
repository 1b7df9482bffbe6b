// Stand-in for Pushwoosh's Tags (com.pushwoosh:pushwoosh): makes a one-tag TagsBundle.
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Tags {
    private Tags() {
    }

    public static TagsBundle stringTag(String key, String value) {
        return new TagsBundle(Collections.<String, Object>singletonMap(key, value));
    }

    public static TagsBundle intTag(String key, int value) {
        return new TagsBundle(Collections.<String, Object>singletonMap(key, value));
    }

    public static TagsBundle listTag(String key, List<String> value) {
        return new TagsBundle(Collections.<String, Object>singletonMap(key, new ArrayList<>(value)));
    }
}
