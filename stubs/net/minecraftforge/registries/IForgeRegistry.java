// Stand-in of Forge's registry: the entries of one type, keyed by their names.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;

public class IForgeRegistry<T extends ForgeRegistryEntry<T>> {
    public final Class<T> type;
    private final LinkedHashMap<String, T> entries = new LinkedHashMap<>();

    public IForgeRegistry(Class<T> type) {
        this.type = type;
    }

    @SafeVarargs
    public final void registerAll(T... values) {
        for (T value : values) entries.put(value.getRegistryName().toString(), value);
    }

    /**
     * Takes the full name as a String, while Forge's getValue takes a ResourceLocation.
     */
    public T getValue(String name) {
        return entries.get(name);
    }

    public Collection<T> getValues() {
        return entries.values();
    }
}
