package app.animation;

import app.collection.IntMaps;
import app.collection.MutableIntMap;

public final class SlotRegistry {
    public int capacity = 300;
    public final MutableIntMap entries;

    public SlotRegistry() {
        // Reads the shared empty map; the value itself is not used.
        MutableIntMap empty = IntMaps.EMPTY;
        entries = new MutableIntMap();
    }

    /**
     * A holder already at this slot is replaced. Every new holder starts with the default spring.
     */
    public final KeyedHolder register(int slot, Object key) {
        KeyedHolder holder = new KeyedHolder(key, AnimationDefaults2.DefaultSpring);
        entries.set(slot, holder);
        return holder;
    }
}
