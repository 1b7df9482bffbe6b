// Stand-in for Pushwoosh's TagsBundle (com.pushwoosh:pushwoosh): named tag values (String, int
// or list of strings) sent with Pushwoosh.sendTags.
package com.pushwoosh.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TagsBundle {
    private final Map<String, Object> tags;

    TagsBundle(Map<String, Object> tags) {
        this.tags = new LinkedHashMap<>(tags);
    }

    public TagsBundle() {
        this(Collections.<String, Object>emptyMap());
    }

    /** A bundle with this bundle's tags, then other's (other's value wins for a shared name). */
    public TagsBundle merge(TagsBundle other) {
        TagsBundle merged = new TagsBundle(tags);
        merged.tags.putAll(other.tags);
        return merged;
    }

    public String getString(String key) {
        Object value = tags.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key, int defaultValue) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public List<String> getList(String key) {
        Object value = tags.get(key);
        return value instanceof List ? new ArrayList<>((List<String>) value) : null;
    }

    public Map<String, Object> getMap() {
        return Collections.unmodifiableMap(tags);
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
