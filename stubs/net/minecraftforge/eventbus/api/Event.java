// Stand-in of Forge's event; a generic event names its type parameter.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
    public Type getGenericType() {
        return null;
    }
}
